/*
 * Carries the DrawElement that was selected to subscribers, who read it through getDrawElement.
 */
package com.app.logomakerofflineclone.eventes;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;

/**
 * An element was selected on the canvas.
 */
public class ElementSelectionEvent {
    /**
     * Fixed at construction; the event has no setter.
     */
    private final DrawElement drawElement;

    public ElementSelectionEvent(DrawElement drawElement) {
        this.drawElement = drawElement;
    }

    public DrawElement getDrawElement() {
        return drawElement;
    }
}
