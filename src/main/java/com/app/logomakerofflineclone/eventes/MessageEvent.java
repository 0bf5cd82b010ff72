package com.app.logomakerofflineclone.eventes;

/**
 * A touch on the canvas: "action_down", "action_move", "action_up" or "action_cancel", with the
 * box of the element being touched, in view pixels.
 */
public class MessageEvent {
    /**
     * Subscribers compare action as a string, so the four values must match exactly.
     */
    private final String action;
    private final int locX, locY, width, height;

    /**
     * All fields are final, so every touch step needs a new instance.
     */
    public MessageEvent(String action, int locX, int locY, int width, int height) {
        this.action = action;
        this.locX = locX;
        this.locY = locY;
        this.width = width;
        this.height = height;
    }

    public String getAction() {
        return action;
    }

    public int getLocX() {
        return locX;
    }

    public int getLocY() {
        return locY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
