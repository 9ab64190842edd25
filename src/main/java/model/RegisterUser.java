/*
 * Carries a whole user profile to and from the backend and, being Serializable, through intents
 * and bundles; MainActivity builds one with only the names for HomeFragment. Every field is a
 * nullable string or list, so Gson leaves unset ones out of the request body. Serializing an
 * instance walks the category list, which works because Category and ChildCategory are
 * Serializable and the list Gson builds is an ArrayList.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user's full profile: sent to register or update, and read back with "Result" and "Message".
 * Travels to UpdateProfile in the "USERINFO" extra.
 */
public class RegisterUser implements Serializable {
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
    /**
     * Part of the serialized form, so the password travels with the object wherever it is put in
     * an extra.
     */
    @SerializedName("Password")
    String password;
    @SerializedName("DateOfBirth")
    String dateOfBirth;
    /**
     * A list set here must itself be serializable, or writing the object into a bundle fails.
     */
    @SerializedName("ParentCatagoryViews")
    List<Category> parentCatagoryViews;
    @SerializedName("VillageId")
    String villageId;
    @SerializedName("DistrictId")
    String districtId;
    @SerializedName("TahsilId")
    String tahsilId;
    @SerializedName("LanguageId")
    String languageId;
    @SerializedName("PackageId")
    String packageId;
    /**
     * Sent as a string, not as the boolean "IsActive" that Login reads.
     */
    @SerializedName("Active")
    String active;
    @SerializedName("Sid")
    String sid;
    @SerializedName("CreatedBy")
    String createdBy;
    @SerializedName("CreatedDate")
    String createdDate;
    @SerializedName("ModifiedBy")
    String modifiedBy;
    @SerializedName("ModifiedDate")
    String modifiedDate;
    @SerializedName("Message")
    String message;
    /**
     * A string, like Login's, unlike the boolean Result of AddUser and Feedback.
     */
    @SerializedName("Result")
    String result;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Write-only; the getters cover only the id, names, mobile, email, password, categories,
     * message and result.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public List<Category> getParentCatagoryViews() {
        return parentCatagoryViews;
    }

    public void setParentCatagoryViews(List<Category> parentCatagoryViews) {
        this.parentCatagoryViews = parentCatagoryViews;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setTahsilId(String tahsilId) {
        this.tahsilId = tahsilId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
