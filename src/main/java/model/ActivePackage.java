package model;

import com.google.gson.annotations.SerializedName;

/**
 * Request to activate a package by code for a user, and its reply ("Result", "Message").
 */
public class ActivePackage {
    @SerializedName("UserId")
    String userId;
    @SerializedName("Code")
    String code;
    @SerializedName("Result")
    boolean result;
    @SerializedName("Message")
    String message;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
