package com.app.logomakerofflineclone.lib.cidrawing.board;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;

import java.util.ArrayList;
import java.util.List;

/**
 * The elements of one layer, bottom first: the last one is drawn on top.
 */
public class Layer {
    final List<DrawElement> elements = new ArrayList<>();
    /**
     * New layers start visible. Hidden ones are skipped by selectFirstVisibleLayer.
     */
    boolean visible = true;

    public DrawElement[] getElements() {
        // A copy of the list, bottom first.
        return elements.toArray(new DrawElement[0]);
    }

    /** The same elements as getElements, in the same order. */
    public DrawElement[] getLayerObjects() {
        return getElements();
    }
}
