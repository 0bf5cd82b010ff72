package com.app.logomakerofflineclone.lib.cidrawing.mode.transformation;

import android.graphics.RectF;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.behavior.ResizingDirection;
import com.app.logomakerofflineclone.lib.cidrawing.mode.DrawingMode;

/**
 * Resizes one element about the centre of its box.
 */
public class ResizeMode extends DrawingMode {
    private DrawElement element;
    private ResizingDirection resizingDirection = ResizingDirection.CENTER;

    public void setElement(DrawElement element) {
        this.element = element;
    }

    public void setResizingDirection(ResizingDirection resizingDirection) {
        this.resizingDirection = resizingDirection;
    }

    /**
     * Scales the element so that the point (fromX, fromY) moves to (toX, toY); with the aspect
     * ratio locked, by the change of its distance from the centre on both axes.
     */
    public void resizeElementBar(float fromX, float fromY, float toX, float toY) {
        RectF box = element.getBoundingBox();
        float cx = box.centerX(), cy = box.centerY();
        float from = (float) Math.hypot(fromX - cx, fromY - cy);
        // A starting point at the centre defines no scale, so nothing happens.
        if (from == 0) return;
        // Uniform factor from the distances to the centre. For example, going from a distance of
        // 10 to 15 gives 1.5 on both axes.
        float sx = (float) Math.hypot(toX - cx, toY - cy) / from, sy = sx;
        // Per-axis factors need non-zero offsets on both axes; otherwise the uniform factor is
        // kept. For example, going from (cx + 10, cy + 20) to (cx + 15, cy + 10) gives sx = 1.5
        // and sy = 0.5.
        if (!element.isLockAspectRatio() && fromX != cx && fromY != cy) {
            sx = (toX - cx) / (fromX - cx);
            sy = (toY - cy) / (fromY - cy);
        }
        // A zero or negative factor, from dragging to or past the centre, would collapse or mirror
        // the element, so it is ignored.
        if (sx > 0 && sy > 0) element.scale(sx, sy, cx, cy);
    }
}
