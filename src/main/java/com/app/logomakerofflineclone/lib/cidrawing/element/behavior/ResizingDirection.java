package com.app.logomakerofflineclone.lib.cidrawing.element.behavior;

/**
 * The fixed point of a resize: CENTER scales about the middle of the element's box.
 */
public enum ResizingDirection {
    /**
     * The only direction: resizing always keeps the box centre fixed.
     */
    CENTER
}
