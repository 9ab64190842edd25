package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's active package: its activation code and packages, with "Result" false when none is
 * active.
 */
public class PackageAcitvation {
    @SerializedName("Result")
    boolean result;
    @SerializedName("ActivationCode")
    String activationCode;
    @SerializedName("ActivationPackageLists")
    List<ActivationPackageList> activationPackageLists;

    public boolean isResult() {
        return result;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public List<ActivationPackageList> getActivationPackageLists() {
        return activationPackageLists;
    }
}
