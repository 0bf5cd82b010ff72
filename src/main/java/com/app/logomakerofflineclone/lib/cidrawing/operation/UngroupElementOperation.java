/*
 * doOperation snapshots the current layer in before and rebuilds the layer in one pass, splicing
 * in the members of every selected group. Undo gives the snapshot back to the element manager.
 */
package com.app.logomakerofflineclone.lib.cidrawing.operation;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replaces each selected group of the current layer with its elements, in its place. Undo
 * restores the layer as it was.
 */
public class UngroupElementOperation extends AbstractOperation {
    private List<DrawElement> before;

    @Override
    public boolean isExecutable() {
        // One selected group is enough; a selection without any group keeps the operation out of
        // the history.
        for (DrawElement element : drawingBoard.getElementManager().getSelection().getElements()) {
            if (element instanceof GroupElement) return true;
        }
        return false;
    }

    @Override
    public boolean doOperation() {
        before = Arrays.asList(drawingBoard.getElementManager().getCurrentLayer().getElements());
        List<DrawElement> order = new ArrayList<>();
        for (DrawElement element : before) {
            // Members take the group's place in their own order, so [a, G(b,c), d] becomes
            // [a,b,c,d]. Unselected groups stay whole.
            if (element instanceof GroupElement && element.isSelected()) {
                element.setSelected(false);
                order.addAll(((GroupElement) element).getElements());
            } else {
                order.add(element);
            }
        }
        drawingBoard.getElementManager().setElements(order);
        return true;
    }

    @Override
    public void undo() {
        drawingBoard.getElementManager().setElements(before);
    }
}
