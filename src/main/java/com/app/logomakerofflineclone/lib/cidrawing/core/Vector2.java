package com.app.logomakerofflineclone.lib.cidrawing.core;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * A vector from point1 to point2, as the insert modes use it to span an element's box.
 */
public class Vector2 {
    private final PointF point1;
    private final PointF point2;

    public Vector2(float x1, float y1, float x2, float y2) {
        point1 = new PointF(x1, y1);
        point2 = new PointF(x2, y2);
    }

    public float getValueX() {
        // Signed: from (10, 0) to (4, 0) gives -6.
        return point2.x - point1.x;
    }

    public float getValueY() {
        return point2.y - point1.y;
    }

    /** The live end point: moving it changes the vector. */
    public PointF getPoint2() {
        return point2;
    }

    /** The rectangle the two points span, normalised so left is at most right. */
    public RectF getRect() {
        RectF rect = new RectF(point1.x, point1.y, point2.x, point2.y);
        // For example, points (10, 5) and (4, 8) give left 4, top 5, right 10, bottom 8.
        rect.sort();
        return rect;
    }
}
