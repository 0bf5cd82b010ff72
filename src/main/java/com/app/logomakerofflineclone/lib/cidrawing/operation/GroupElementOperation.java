/*
 * Runs inside the operation manager's history. isExecutable gates doOperation, which snapshots the
 * layer order in before, removes the selected elements and inserts one group in their place. Undo
 * hands that snapshot back to the element manager.
 */
package com.app.logomakerofflineclone.lib.cidrawing.operation;

import com.app.logomakerofflineclone.lib.cidrawing.board.ElementManager;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replaces the selected elements of the current layer with one group of them, where the top one
 * stood; the group is selected. Undo restores the layer as it was.
 */
public class GroupElementOperation extends AbstractOperation {
    private List<DrawElement> before;
    private GroupElement group;

    @Override
    public boolean isExecutable() {
        // Grouping needs at least two selected elements; with one or none the manager leaves the
        // operation out of its history.
        return drawingBoard.getElementManager().getSelection().getElements().size() > 1;
    }

    @Override
    public boolean doOperation() {
        ElementManager manager = drawingBoard.getElementManager();
        List<DrawElement> selected = manager.getSelection().getElements();
        before = Arrays.asList(manager.getCurrentLayer().getElements());
        List<DrawElement> order = new ArrayList<>(before);
        // This is where the topmost selected element will stand once the selection is taken out.
        // For layer [a,b,c,d,e] with [b,d] selected it gives 3 - 2 + 1 = 2, so [a,c,e] becomes
        // [a,c,group,e].
        int top = order.indexOf(selected.get(selected.size() - 1)) - selected.size() + 1;
        order.removeAll(selected);
        for (DrawElement element : selected) element.setSelected(false);
        group = new GroupElement(selected);
        group.setSelected(true);
        order.add(top, group);
        manager.setElements(order);
        return true;
    }

    @Override
    public void undo() {
        group.setSelected(false);
        drawingBoard.getElementManager().setElements(before);
    }
}
