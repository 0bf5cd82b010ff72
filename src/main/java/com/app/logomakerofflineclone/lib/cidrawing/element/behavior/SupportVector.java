package com.app.logomakerofflineclone.lib.cidrawing.element.behavior;

import com.app.logomakerofflineclone.lib.cidrawing.core.Vector2;

/**
 * An element that an insert mode places and sizes from the box a vector spans.
 */
public interface SupportVector {
    /**
     * Replaces the element's placement with one fitted to the vector's rectangle.
     */
    void setupElementByVector(Vector2 vector);
}
