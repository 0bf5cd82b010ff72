/*
 * elements and indexes run in parallel. doOperation records, for each element in order, the index
 * that removeElement reported, and undo walks both lists backwards to re-add each element at its
 * index.
 */
package com.app.logomakerofflineclone.lib.cidrawing.operation;

import com.app.logomakerofflineclone.lib.cidrawing.board.ElementManager;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes an element off the current layer, or every member of a multiple selection; undo puts
 * them back where they were.
 */
public class RemoveElementOperation extends AbstractOperation {
    private final List<DrawElement> elements = new ArrayList<>();
    private final List<Integer> indexes = new ArrayList<>();

    public RemoveElementOperation(DrawElement element) {
        // A null element leaves the list empty, which makes isExecutable false.
        if (element instanceof VirtualElement) {
            elements.addAll(((VirtualElement) element).getElements());
        } else if (element != null) {
            elements.add(element);
        }
    }

    @Override
    public boolean isExecutable() {
        return !elements.isEmpty() && drawingBoard.getElementManager().getCurrentLayer() != null;
    }

    @Override
    public boolean doOperation() {
        ElementManager manager = drawingBoard.getElementManager();
        indexes.clear();
        for (DrawElement element : elements) {
            element.setSelected(false);
            indexes.add(manager.removeElement(element));
        }
        return true;
    }

    @Override
    public void undo() {
        // Going in reverse makes each recorded index valid again. Removing a at 1 and then b at 2
        // from [x,a,y,b] is undone by adding b at 2, giving [x,y,b], then a at 1, giving
        // [x,a,y,b].
        for (int i = elements.size() - 1; i >= 0; i--) {
            if (indexes.get(i) >= 0) drawingBoard.getElementManager().addElement(indexes.get(i), elements.get(i));
        }
    }
}
