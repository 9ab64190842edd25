package model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry in the location chain. The JSON keys are capitalised.
 */
public class State {
    @SerializedName("StateId")
    String stateId;
    @SerializedName("StateName")
    String stateName;

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }
}
