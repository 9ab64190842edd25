/*
 * Serves both directions of the AddUser endpoint: setters fill the request, and isResult and
 * getMessage read the reply Gson builds into a new object. Gson leaves null strings out of the
 * request, so unset fields are absent from it.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Quick registration request and its reply ("Result", "Message").
 */
public class AddUser {
    @SerializedName("UserId")
    String userId;
    @SerializedName("FirstName")
    String firstName;
    @SerializedName("LastName")
    String lastName;
    @SerializedName("Mobile")
    String mobile;
    @SerializedName("Email")
    String email;
    @SerializedName("DateOfBirth")
    String dateOfBirth;
    /**
     * A reply without "Result" leaves this false.
     */
    @SerializedName("Result")
    boolean result;
    @SerializedName("Message")
    String message;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
