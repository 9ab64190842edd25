package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A parent category and its child categories. Travels inside RegisterUser in intent extras.
 */
public class Category implements Serializable {
    @SerializedName("ParentId")
    String parentId;
    @SerializedName("ParentName")
    String parentName;
    @SerializedName("ChildCatagoryViews")
    List<ChildCategory> childCatagoryViews;

    public String getParentName() {
        return parentName;
    }

    public List<ChildCategory> getChildCatagoryViews() {
        return childCatagoryViews;
    }
}
