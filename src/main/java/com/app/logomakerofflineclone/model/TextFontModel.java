/*
 * Describes one font by id, font file, preview file, display name and creation time, plus an
 * optional saved marker held as a string. The fields are package-private, so classes in the same
 * package can read and write them without going through the getters and setters.
 */
package com.app.logomakerofflineclone.model;

public class TextFontModel {
    /**
     * No constructor or setter checks these values, so null or empty strings are stored exactly as
     * given.
     */
    int id;
    String fontFile;
    String previewFile;
    String fontName;
    String createdAt;
    /**
     * Only the six-argument constructor sets this; after the five-argument one it stays null until
     * setSaved is called.
     */
    String saved;

    public TextFontModel(int id, String fontFile, String previewFile, String fontName, String createdAt) {
        this.id = id;
        this.fontFile = fontFile;
        this.previewFile = previewFile;
        this.fontName = fontName;
        this.createdAt = createdAt;
    }

    public TextFontModel(int id, String fontFile, String previewFile, String fontName, String createdAt, String saved) {
        this.id = id;
        this.fontFile = fontFile;
        this.previewFile = previewFile;
        this.fontName = fontName;
        this.createdAt = createdAt;
        this.saved = saved;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFontFile() {
        return fontFile;
    }

    public void setFontFile(String fontFile) {
        this.fontFile = fontFile;
    }

    public String getPreviewFile() {
        return previewFile;
    }

    public void setPreviewFile(String previewFile) {
        this.previewFile = previewFile;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSaved() {
        return saved;
    }

    public void setSaved(String saved) {
        this.saved = saved;
    }
}
