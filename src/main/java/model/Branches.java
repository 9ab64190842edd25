/*
 * Read-only row of the Branches list, filled by Gson through the capitalised keys.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * A branch office shown on the contact screen. The address may hold HTML.
 */
public class Branches {
    @SerializedName("OfficeName")
    String officeName;
    @SerializedName("FirmName")
    String firmName;
    @SerializedName("OwnerName")
    String ownerName;
    /**
     * A string, so leading zeros or a plus sign survive.
     */
    @SerializedName("MobileNo")
    String mobileNo;
    @SerializedName("Email")
    String email;
    @SerializedName("Address")
    String address;
    /**
     * Kept as the server's text; nothing here splits it into coordinates.
     */
    @SerializedName("Location")
    String location;

    public String getOfficeName() {
        return officeName;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }
}
