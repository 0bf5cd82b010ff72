/*
 * Mirrors the selection's element horizontally or vertically. isExecutable stores that element, so
 * it must run before doOperation.
 */
package com.app.logomakerofflineclone.lib.cidrawing.operation;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;

/**
 * Mirrors the selection about its reference point; undo mirrors it back.
 */
public class FlipOperation extends AbstractOperation {
    public enum FlipType {
        Horizontal, Vertical
    }

    private FlipType flipType;
    private DrawElement element;

    public void setFlipType(FlipType flipType) {
        this.flipType = flipType;
    }

    @Override
    public boolean isExecutable() {
        element = drawingBoard.getElementManager().getSelection().getElementsElement();
        return flipType != null && element != null;
    }

    @Override
    public boolean doOperation() {
        element.flip(flipType == FlipType.Horizontal);
        return true;
    }

    @Override
    public void undo() {
        // Undo repeats the same flip on the same element, which mirrors it back.
        doOperation();
    }
}
