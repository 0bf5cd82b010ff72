/*
 * Plain holder for one logo record: logo and category ids, file and thumbnail strings, a creation
 * time kept as text, an integer premium value and an optional category name. Unlike LogoModel,
 * premium here is an int, and the class is neither Parcelable nor Serializable.
 */
package com.app.logomakerofflineclone.model;

public class LogosDataResponse {
    private int logoID;
    private String logoFile;
    private String logoThumbnail;
    private String createdAt;
    /**
     * Kept as an int here, while LogoModel stores its premium flag as a String.
     */
    private int premium;
    private int categoryID;
    private String category;

    /**
     * Leaves every int at 0 and every string null until the setters run.
     */
    public LogosDataResponse() {
    }

    /**
     * Leaves category null; only the seven-argument constructor or setCategory assigns it.
     */
    public LogosDataResponse(int logoID, String logoFile, String logoThumbnail, String createdAt, int premium, int categoryID) {
        this.logoID = logoID;
        this.logoFile = logoFile;
        this.logoThumbnail = logoThumbnail;
        this.createdAt = createdAt;
        this.premium = premium;
        this.categoryID = categoryID;
    }

    public LogosDataResponse(int logoID, String logoFile, String logoThumbnail, String createdAt, int premium, int categoryID, String category) {
        this.logoID = logoID;
        this.logoFile = logoFile;
        this.logoThumbnail = logoThumbnail;
        this.createdAt = createdAt;
        this.premium = premium;
        this.categoryID = categoryID;
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getLogoID() {
        return logoID;
    }

    public void setLogoID(int logoID) {
        this.logoID = logoID;
    }

    public String getLogoFile() {
        return logoFile;
    }

    public void setLogoFile(String logoFile) {
        this.logoFile = logoFile;
    }

    public String getLogoThumbnail() {
        return logoThumbnail;
    }

    public void setLogoThumbnail(String logoThumbnail) {
        this.logoThumbnail = logoThumbnail;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(int categoryID) {
        this.categoryID = categoryID;
    }
}
