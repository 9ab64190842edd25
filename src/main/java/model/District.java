package model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry in the location chain. The JSON keys are capitalised.
 */
public class District {
    @SerializedName("DistrictId")
    String districtId;
    @SerializedName("DistrictName")
    String districtName;

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }
}
