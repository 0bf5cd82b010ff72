/*
 * Name and path pair that Gson fills from the JSON keys "name" and "path"; it is Serializable, so
 * it can be stored or passed as a single object.
 */
package com.app.logomakerofflineclone.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InnerFolderModel implements Serializable {
    @SerializedName("name")
    private String name;

    /**
     * Filled from the JSON key "path", not "fileJson", so renaming this field leaves the mapping
     * unchanged.
     */
    @SerializedName("path")
    private String fileJson;

    public InnerFolderModel() {
    }

    public InnerFolderModel(String name, String fileJson) {
        this.name = name;
        this.fileJson = fileJson;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileJson() {
        return fileJson;
    }

    public void setFileJson(String fileJson) {
        this.fileJson = fileJson;
    }
}
