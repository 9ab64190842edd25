/*
 * Holds a village record parsed by Gson from the capitalised JSON keys VillageId and VillageName,
 * exposed read-only through getters.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class Village {
    @SerializedName("VillageId")
    String villageId;
    @SerializedName("VillageName")
    String villageName;

    public  String getVillageId(){
        return  villageId;
    }
    public  String getVillageName(){
        return  villageName;
    }
}
