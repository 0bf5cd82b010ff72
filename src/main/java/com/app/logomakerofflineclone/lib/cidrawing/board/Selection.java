package com.app.logomakerofflineclone.lib.cidrawing.board;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.VirtualElement;

import java.util.ArrayList;
import java.util.List;

/**
 * What is selected on the current layer.
 */
public class Selection {
    private final ElementManager manager;
    private VirtualElement virtualElement;

    Selection(ElementManager manager) {
        this.manager = manager;
    }

    /** The selected elements of the current layer, bottom first. */
    public List<DrawElement> getElements() {
        List<DrawElement> selected = new ArrayList<>();
        Layer layer = manager.getCurrentLayer();
        // With no current layer nothing counts as selected, even if elements on other layers carry
        // the flag.
        if (layer == null) return selected;
        for (DrawElement element : layer.elements) {
            if (element.isSelected()) selected.add(element);
        }
        return selected;
    }

    /**
     * Null when nothing is selected, the element when one is, and a VirtualElement of them all
     * when several are; the same VirtualElement while the same elements stay selected.
     */
    public DrawElement getElementsElement() {
        List<DrawElement> selected = getElements();
        if (selected.isEmpty()) return null;
        if (selected.size() == 1) return selected.get(0);
        // Kept so that repeated calls return the same object, and any state it holds, while the
        // selection is unchanged.
        if (virtualElement == null || !virtualElement.getElements().equals(selected)) {
            virtualElement = new VirtualElement(selected);
        }
        return virtualElement;
    }
}
