package model;

import com.google.gson.annotations.SerializedName;

/**
 * A friend's mobile number referred by a user, and the reply ("Result", "Message").
 */
public class Refer {
    @SerializedName("UserId")
    String userId;
    @SerializedName("MobileNo")
    String mobileNo;
    @SerializedName("Result")
    boolean result;
    @SerializedName("Message")
    String message;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
