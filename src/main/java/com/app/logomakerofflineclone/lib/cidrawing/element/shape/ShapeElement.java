package com.app.logomakerofflineclone.lib.cidrawing.element.shape;

import com.app.logomakerofflineclone.lib.cidrawing.element.BoundsElement;

/**
 * A vector shape: its paint's primary colour fills it and the secondary colour strokes it.
 */
public abstract class ShapeElement extends BoundsElement {
}
