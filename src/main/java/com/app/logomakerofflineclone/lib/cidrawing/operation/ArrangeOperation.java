/*
 * Reorders the current layer by rebuilding its element list and handing the new list to the
 * element manager. doOperation keeps the earlier list in before, reports false if nothing moved,
 * and undo puts that list back. Selected elements keep their order relative to each other in all
 * four moves.
 */
package com.app.logomakerofflineclone.lib.cidrawing.operation;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Moves the selected elements of the current layer up or down its order: one step past their
 * neighbour, or all the way to the top or bottom. Undo restores the order before.
 */
public class ArrangeOperation extends AbstractOperation {
    public enum ArrangeType {
        BringForward, BringToFront, SendBackward, SendToBack
    }

    private ArrangeType arrangeType;
    /**
     * The layer's order before the change, which undo restores.
     */
    private List<DrawElement> before;

    public void setArrangeType(ArrangeType arrangeType) {
        this.arrangeType = arrangeType;
    }

    @Override
    public boolean isExecutable() {
        // Also requires a current layer and at least one selected element.
        return arrangeType != null && drawingBoard.getElementManager().getCurrentLayer() != null
                && !drawingBoard.getElementManager().getSelection().getElements().isEmpty();
    }

    @Override
    public boolean doOperation() {
        before = Arrays.asList(drawingBoard.getElementManager().getCurrentLayer().getElements());
        List<DrawElement> order = new ArrayList<>(before);
        int last = order.size() - 1;
        switch (arrangeType) {
            case BringForward:
                // Walks from the second-to-last element down, moving each selected element above
                // an unselected neighbour. Example: [A*, B*, C] becomes [A*, C, B*] and then [C,
                // A*, B*]. Walking downward never visits an element that has already moved up.
                for (int i = last - 1; i >= 0; i--) {
                    if (order.get(i).isSelected() && !order.get(i + 1).isSelected()) order.add(i + 1, order.remove(i));
                }
                break;
            case SendBackward:
                // The mirror image of BringForward: it walks upward and moves each selected
                // element below an unselected neighbour.
                for (int i = 1; i <= last; i++) {
                    if (order.get(i).isSelected() && !order.get(i - 1).isSelected()) order.add(i - 1, order.remove(i));
                }
                break;
            case BringToFront:
            case SendToBack:
                List<DrawElement> selected = new ArrayList<>();
                // Collected from before, so the selected elements keep their relative order.
                for (DrawElement element : before) if (element.isSelected()) selected.add(element);
                order.removeAll(selected);
                // After the removal, order.size() is the end of the list, so BringToFront appends
                // the block there and SendToBack puts it at index 0.
                order.addAll(arrangeType == ArrangeType.BringToFront ? order.size() : 0, selected);
                break;
        }
        // Nothing changed, for example the selection was already at the end it was moved to, so
        // the layer is left untouched.
        if (order.equals(before)) return false;
        drawingBoard.getElementManager().setElements(order);
        return true;
    }

    @Override
    public void undo() {
        drawingBoard.getElementManager().setElements(before);
    }
}
