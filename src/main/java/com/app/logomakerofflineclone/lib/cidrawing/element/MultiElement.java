package com.app.logomakerofflineclone.lib.cidrawing.element;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

/**
 * An element made of other elements: it draws them in order, its box is the union of theirs,
 * and every transformation applies to each of them.
 */
abstract class MultiElement extends DrawElement {
    protected List<DrawElement> elements = new ArrayList<>();

    MultiElement(List<DrawElement> elements) {
        // The caller's list is copied, so later changes to that list do not change this element.
        // The members themselves are shared.
        this.elements.addAll(elements);
        calculateBoundingBox();
    }

    public List<DrawElement> getElements() {
        return elements;
    }

    /** Independent copies of the elements, for a clone. */
    protected List<DrawElement> cloneElements() {
        List<DrawElement> copies = new ArrayList<>();
        for (DrawElement element : elements) copies.add((DrawElement) element.clone());
        return copies;
    }

    @Override
    protected void calculateBoundingBox() {
        // With no children the box stays empty. RectF.union skips empty boxes and takes the first
        // non-empty box as it is.
        boundingBox.setEmpty();
        for (DrawElement element : elements) boundingBox.union(element.getBoundingBox());
    }

    @Override
    public void applyMatrix(Matrix matrix) {
        // Every child takes the same matrix before the base class updates this element's own
        // state.
        for (DrawElement element : elements) element.applyMatrix(matrix);
        super.applyMatrix(matrix);
    }

    @Override
    public boolean hitTest(float x, float y) {
        for (DrawElement element : elements) {
            // Any child under the point counts, so an empty group is never hit.
            if (element.hitTest(x, y)) return true;
        }
        return false;
    }

    @Override
    public void drawElement(Canvas canvas) {
        // Later children are drawn over earlier ones.
        for (DrawElement element : elements) element.drawToCanvas(canvas);
    }
}
