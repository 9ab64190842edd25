package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A category the user can choose; "Selected" carries the choice both ways.
 */
public class ChildCategory implements Serializable {
    @SerializedName("CategoryId")
    String categoryId;
    @SerializedName("CategoryName")
    String categoryName;
    @SerializedName("Selected")
    boolean selected;

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
