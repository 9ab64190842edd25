package model.Inputrequest;

import com.google.gson.annotations.SerializedName;

/**
 * A video the user watched, with the day it was watched (yyyy-MM-dd).
 */
public class RecentlyWatchInp {
    @SerializedName("UserId")
    String userId;
    @SerializedName("VideoId")
    String videoId;
    @SerializedName("Date")
    String date;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
