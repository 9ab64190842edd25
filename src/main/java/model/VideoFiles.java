/*
 * Holds one video file entry parsed by Gson, mapping the JSON keys type, link and link_secure onto
 * fields read through getters.
 */
package model;

import com.google.gson.annotations.SerializedName;

public class VideoFiles {


    @SerializedName("type")
    String type;

    @SerializedName("link")
    String link;

    public String getLinkSecure() {
        return linkSecure;
    }

    @SerializedName("link_secure")
    String linkSecure;
    public String getType() {
        return type;
    }

    public String getLink() {
        return link;
    }

}
