package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An entry of the video tree: a folder, or a file (file type 1 is hosted on Vimeo, any other on
 * YouTube). Travels to the players in the "FILE" extra.
 */
public class Demofile implements Serializable {
    @SerializedName("Id")
    String id;
    @SerializedName("Name")
    String name;
    @SerializedName("FilePath")
    String filePath;
    @SerializedName("ThumbnailPath")
    String thumbnailPath;
    @SerializedName("FileTypeId")
    int fileTypeId;
    @SerializedName("IsFile")
    boolean file;
    @SerializedName("IsDemo")
    boolean demo;
    @SerializedName("IsCbse")
    boolean cbse;
    @SerializedName("PackageActive")
    boolean packageActive;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public boolean isFile() {
        return file;
    }

    public boolean isDemo() {
        return demo;
    }

    public boolean isCbse() {
        return cbse;
    }

    public boolean isPackageActive() {
        return packageActive;
    }
}
