package com.app.logomakerofflineclone.lib.cidrawing.element;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * An element with a rectangle of content in its own coordinates: the box in view coordinates is
 * that rectangle carried through the element's matrix.
 */
public abstract class BoundsElement extends DrawElement {
    protected RectF originalBoundingBox = new RectF();
    protected Path boundingPath = new Path();

    /** Sets boundingBox from boundingPath, which the subclass has carried through the matrix. */
    protected void updateBoundingBox() {
        // The box is the path's bounds. For a 10x10 square turned 45 degrees, that is an upright
        // box about 14.1 wide.
        boundingPath.computeBounds(boundingBox, true);
    }

    /** Recomputes the box for the current matrix, without measuring the content again. */
    protected void updateBoundsFromOriginal() {
        // A fresh path, so the outline from the previous matrix is not transformed a second time.
        boundingPath = new Path();
        boundingPath.addRect(originalBoundingBox, Path.Direction.CW);
        boundingPath.transform(dataMatrix);
        updateBoundingBox();
    }

    @Override
    public boolean hitTest(float x, float y) {
        float[] point = {x, y};
        // Mapping the touch back into own coordinates makes the test follow rotation and skew, not
        // just the upright box.
        getInvertedDisplayMatrix().mapPoints(point);
        return originalBoundingBox.contains(point[0], point[1]);
    }

    @Override
    protected void cloneTo(BaseElement target) {
        super.cloneTo(target);
        if (target instanceof BoundsElement) {
            ((BoundsElement) target).originalBoundingBox = new RectF(originalBoundingBox);
            ((BoundsElement) target).boundingPath = new Path(boundingPath);
        }
    }
}
