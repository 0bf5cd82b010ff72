package com.app.logomakerofflineclone.eventes;

/**
 * Posted on the EventBus when a full-screen ad closes.
 */
public class AdMessageEvent {
    private final String message;

    /**
     * The message is carried unchanged to every subscriber of this event type.
     */
    public AdMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
