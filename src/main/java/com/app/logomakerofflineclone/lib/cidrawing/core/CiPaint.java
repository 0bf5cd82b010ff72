package com.app.logomakerofflineclone.lib.cidrawing.core;

import android.graphics.Paint;

/**
 * A paint with a second colour: the primary colour fills a shape, the secondary one strokes it.
 */
public class CiPaint extends Paint {
    private int secondaryColor;

    public CiPaint() {
        // Anti-aliasing is on from the start, and the secondary colour starts at 0.
        super(Paint.ANTI_ALIAS_FLAG);
    }

    public CiPaint(Paint paint) {
        super(paint);
        // Copying a plain Paint leaves the secondary colour at 0.
        if (paint instanceof CiPaint) secondaryColor = ((CiPaint) paint).secondaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }
}
