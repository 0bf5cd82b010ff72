package com.app.logomakerofflineclone.lib.cidrawing.element;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.app.logomakerofflineclone.lib.cidrawing.utils.MatrixUtils;

/**
 * An element on the board. Every change of its matrix goes through applyMatrix, which keeps the
 * bounding box (in view coordinates) current at once.
 */
public abstract class DrawElement extends BaseElement {
    protected RectF boundingBox = new RectF();
    protected PointF referencePoint;
    protected boolean selected;

    /** Recomputes boundingBox from the element's content and matrix. */
    protected abstract void calculateBoundingBox();

    public abstract void drawElement(Canvas canvas);

    /** Draws the element, unless it is hidden. */
    public void drawToCanvas(Canvas canvas) {
        if (itemVisible) drawElement(canvas);
    }

    public RectF getBoundingBox() {
        return boundingBox;
    }

    public float getLocX() {
        return boundingBox.left;
    }

    public float getLocY() {
        return boundingBox.top;
    }

    public boolean hitTest(float x, float y) {
        return boundingBox.contains(x, y);
    }

    /** Applies a transformation given in view coordinates. */
    public void applyMatrix(Matrix matrix) {
        // postConcat: the new transform happens after the existing one, so it acts in view
        // coordinates.
        dataMatrix.postConcat(matrix);
        calculateBoundingBox();
    }

    /** Applies a transformation given in the element's own coordinates. */
    protected void applyLocalMatrix(Matrix local) {
        // The result is the inverse, then local, then the old matrix. After applyMatrix the data
        // matrix becomes old times local, so local acts first, in own coordinates.
        Matrix matrix = new Matrix(getInvertedDisplayMatrix());
        matrix.postConcat(local);
        matrix.postConcat(dataMatrix);
        applyMatrix(matrix);
    }

    public void move(float dx, float dy) {
        Matrix matrix = new Matrix();
        matrix.setTranslate(dx, dy);
        applyMatrix(matrix);
    }

    /** Moves the element so that its box starts at (x, y). */
    public void moveTo(float x, float y) {
        // For example, with the box at left 30, top 40, moveTo(10, 10) moves by (-20, -30).
        move(x - getLocX(), y - getLocY());
    }

    /** Scales about (px, py) in view coordinates. */
    public void scale(float sx, float sy, float px, float py) {
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy, px, py);
        applyMatrix(matrix);
    }

    /** Skews by (kx, ky) about (px, py), both in the element's own coordinates. */
    public void skew(float kx, float ky, float px, float py) {
        Matrix matrix = new Matrix();
        matrix.setSkew(kx, ky, px, py);
        applyLocalMatrix(matrix);
    }

    /** Mirrors the element about its reference point. */
    public void flip(boolean horizontal) {
        PointF p = getReferencePoint();
        Matrix matrix = new Matrix();
        // Scale -1 on one axis about the reference point, in own coordinates.
        matrix.setScale(horizontal ? -1 : 1, horizontal ? 1 : -1, p.x, p.y);
        applyLocalMatrix(matrix);
    }

    /** Turns the element to an absolute angle of degrees about (px, py) in view coordinates. */
    public void rotateSeek(int degrees, float px, float py) {
        // rotation holds the running total. At 30 degrees, rotateSeek(90, ...) turns by 60.
        rotate(degrees - rotation, px, py);
    }

    public void rotate(float degrees, float px, float py) {
        // Only rotate and rotateSeek update rotation. Turns passed to applyMatrix directly are not
        // counted.
        rotation += degrees;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, px, py);
        applyMatrix(matrix);
    }

    public Matrix getInvertedDisplayMatrix() {
        return MatrixUtils.getInvertMatrix(dataMatrix);
    }

    /** The pivot of skews and flips, in the element's own coordinates; the centre unless set. */
    public PointF getReferencePoint() {
        // Computed from the current box on first use and then kept, so later moves do not shift it
        // in own coordinates.
        if (referencePoint == null) resetReferencePoint();
        return referencePoint;
    }

    /** The reference point in view coordinates. */
    public PointF getActualReferencePoint() {
        PointF p = getReferencePoint();
        float[] point = {p.x, p.y};
        dataMatrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    public void resetReferencePoint() {
        // The box centre in view coordinates, mapped back into own coordinates.
        float[] center = {boundingBox.centerX(), boundingBox.centerY()};
        getInvertedDisplayMatrix().mapPoints(center);
        referencePoint = new PointF(center[0], center[1]);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isItemVisible() {
        return itemVisible;
    }

    public void setItemVisible(boolean itemVisible) {
        this.itemVisible = itemVisible;
    }

    public boolean isItemLock() {
        return itemLock;
    }

    public void setItemLock(boolean itemLock) {
        this.itemLock = itemLock;
    }

    public boolean isLockAspectRatio() {
        return lockAspectRatio;
    }

    public void setLockAspectRatio(boolean lockAspectRatio) {
        this.lockAspectRatio = lockAspectRatio;
    }

    @Override
    protected void cloneTo(BaseElement target) {
        super.cloneTo(target);
        // This step copies the box but not referencePoint or selected.
        if (target instanceof DrawElement) {
            ((DrawElement) target).boundingBox = new RectF(boundingBox);
        }
    }
}
