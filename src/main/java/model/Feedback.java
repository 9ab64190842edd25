/*
 * Request and reply of the Feedback endpoint in one class: setters fill the report, and getMessage
 * and isResult read the answer. Unlike the other reply classes it also has setters for Message and
 * Result, so a caller can build such an object itself.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * Feedback sent by a user, and the reply ("Result", "Message").
 */
public class Feedback {
    /**
     * A primitive, so Gson sends it even when never set, as 0, whereas null strings are left out.
     */
    @SerializedName("Id")
    int id;
    @SerializedName("Title")
    String title;
    @SerializedName("Description")
    String description;
    @SerializedName("Issue")
    String issue;
    @SerializedName("Contact")
    String contact;
    @SerializedName("UserName")
    String userName;
    @SerializedName("Message")
    String message;
    @SerializedName("Result")
    boolean result;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
