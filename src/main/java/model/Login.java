/*
 * Used in both directions by the Login endpoint: the caller sets the user name and password, and
 * Gson fills the rest from the reply. The password has no getter, and the profile fields have no
 * setters.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Sign-in request (user name and password) and its reply, the user's profile with "Result".
 */
public class Login {
    @SerializedName("UserId")
    String userId;
    @SerializedName("UserName")
    String userName;
    @SerializedName("Password")
    String password;
    @SerializedName("FirstName")
    String firstName;
    @SerializedName("LastName")
    String lastName;
    /**
     * The reply names the mobile number "MobNo", not "Mobile" as RegisterUser and AddUser do.
     */
    @SerializedName("MobNo")
    String mobNo;
    @SerializedName("DateOfBirth")
    String dateOfBirth;
    @SerializedName("Email")
    String email;
    /**
     * False when the reply omits it.
     */
    @SerializedName("IsActive")
    boolean active;
    @SerializedName("ExpiryDate")
    String expiryDate;
    /**
     * A string here, unlike the boolean Result of most other replies, so callers compare its text.
     */
    @SerializedName("Result")
    String result;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobNo() {
        return mobNo;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public boolean isActive() {
        return active;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getResult() {
        return result;
    }
}
