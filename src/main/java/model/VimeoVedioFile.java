/*
 * Wraps the Gson-parsed files array as a list of VideoFiles entries.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VimeoVedioFile {
    public List<VideoFiles> getFiles() {
        return files;
    }

    @SerializedName("files")
    List<VideoFiles> files;
}
