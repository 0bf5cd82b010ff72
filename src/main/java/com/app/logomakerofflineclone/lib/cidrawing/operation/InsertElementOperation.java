/*
 * Takes the element once at construction. isExecutable requires that element and a current layer,
 * doOperation adds it at index -1, and undo takes it off the layer again.
 */
package com.app.logomakerofflineclone.lib.cidrawing.operation;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;

/**
 * Puts an element on top of the current layer.
 */
public class InsertElementOperation extends AbstractOperation {
    private final DrawElement element;

    public InsertElementOperation(DrawElement element) {
        this.element = element;
    }

    @Override
    public boolean isExecutable() {
        return element != null && drawingBoard.getElementManager().getCurrentLayer() != null;
    }

    @Override
    public boolean doOperation() {
        drawingBoard.getElementManager().addElement(-1, element);
        return true;
    }

    @Override
    public void undo() {
        // Deselected first so that the removed element does not stay marked as selected.
        element.setSelected(false);
        drawingBoard.getElementManager().removeElement(element);
    }
}
