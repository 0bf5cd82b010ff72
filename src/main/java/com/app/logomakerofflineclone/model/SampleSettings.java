package com.app.logomakerofflineclone.model;

/**
 * Canvas size in pixels of one design format.
 */
public class SampleSettings {
    /**
     * Both sizes are fixed once the object is made.
     */
    private final int width;
    private final int height;

    public SampleSettings(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
