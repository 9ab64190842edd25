/*
 * One row of the active-package reply, filled by Gson through the capitalised keys and read
 * through getters only.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * One package of an activation, with its price and dates.
 */
public class ActivationPackageList {
    @SerializedName("PackageName")
    String packageName;
    /**
     * Amount and both dates stay strings, shown as the server wrote them.
     */
    @SerializedName("Amount")
    String amount;
    @SerializedName("ActivationDate")
    String activationDate;
    @SerializedName("ExpiryDate")
    String expiryDate;

    public String getPackageName() {
        return packageName;
    }

    public String getAmount() {
        return amount;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
