package model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry in the location chain. The JSON keys are capitalised.
 */
public class Tahashil {
    @SerializedName("TahashilId")
    String tahashilId;
    @SerializedName("TahasilName")
    String tahasilName;

    public String getTahashilId() {
        return tahashilId;
    }

    public String getTahasilName() {
        return tahasilName;
    }
}
