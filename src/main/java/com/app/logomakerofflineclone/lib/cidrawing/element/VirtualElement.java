package com.app.logomakerofflineclone.lib.cidrawing.element;

import java.util.List;

/**
 * The elements selected together, handled as one while the selection lasts. It is never on a
 * layer; deselecting it deselects its members.
 */
public class VirtualElement extends MultiElement {

    public VirtualElement(List<DrawElement> elements) {
        super(elements);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Selection is passed on to every member, so deselecting the virtual element also
        // deselects its members.
        for (DrawElement element : elements) element.setSelected(selected);
    }

    @Override
    public Object clone() {
        // The clone is a new virtual element over copies of the members, not over the originals.
        VirtualElement virtual = new VirtualElement(cloneElements());
        cloneTo(virtual);
        return virtual;
    }
}
