/*
 * Body of the Favourite post; both ids go out as JSON numbers, an unset one as 0.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * A video added to a user's favourites.
 */
public class AddFavourite {
    @SerializedName("UserId")
    int userId;
    @SerializedName("VideoId")
    int videoId;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
