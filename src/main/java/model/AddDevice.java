/*
 * Body of the Device post; the caller fills it through setters and nothing is read back from it.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * The device registered for a user after sign-in.
 */
public class AddDevice {
    /**
     * Goes out as a JSON number, while Login hands the user id over as a string, so the caller
     * must convert it.
     */
    @SerializedName("UserId")
    int userId;
    @SerializedName("Mobile")
    String mobile;
    @SerializedName("DeviceId")
    String deviceId;
    @SerializedName("DeviceInfo")
    String deviceInfo;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
