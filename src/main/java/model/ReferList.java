package model;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's referrals.
 */
public class ReferList {
    @SerializedName("MobileNo")
    String mobileNo;

    public String getMobileNo() {
        return mobileNo;
    }
}
