package com.app.logomakerofflineclone.eventes;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;

/**
 * An element was removed with its delete handle.
 */
public class ElementRemoveEvent {
    private final DrawElement drawElement;

    /**
     * Carries the removed element itself, so subscribers can match it by reference.
     */
    public ElementRemoveEvent(DrawElement drawElement) {
        this.drawElement = drawElement;
    }

    public DrawElement getDrawElement() {
        return drawElement;
    }
}
