/*
 * Holds a board's layers in drawing order, the current layer, the listeners and the selection.
 * Element inserts, removals and reorders all act on the current layer, so one must be set first,
 * by createNewLayer or selectFirstVisibleLayer. Layer and element changes notify the listeners,
 * but choosing a layer or clearing the selection does not. generateJson and loadFromJson share the
 * per-layer keys "elements" and "visible", so a saved array reads back in the same layer order.
 */
package com.app.logomakerofflineclone.lib.cidrawing.board;

import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.PersistenceException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The layers of a board and the current one, which inserts go to. Every change of the layers or
 * of their elements is told to the layer change listeners at once.
 */
public class ElementManager {
    private final List<Layer> layers = new ArrayList<>();
    private final List<LayerChangeListener> listeners = new ArrayList<>();
    private final Selection selection = new Selection(this);
    private Layer currentLayer;

    public interface LayerChangeListener {
        void onLayerChanged();
    }

    public void addLayerChangeListener(LayerChangeListener listener) {
        listeners.add(listener);
    }

    private void notifyLayerChanged() {
        // Listeners are called from a copy, so one that adds a listener while being notified does
        // not break the loop with a ConcurrentModificationException.
        for (LayerChangeListener listener : new ArrayList<>(listeners)) listener.onLayerChanged();
    }

    public Layer[] getLayers() {
        return layers.toArray(new Layer[0]);
    }

    public Layer getCurrentLayer() {
        return currentLayer;
    }

    public void createNewLayer() {
        layers.add(new Layer());
        // Only the first layer created becomes current; after three calls on an empty manager, the
        // current layer is still the first.
        if (currentLayer == null) currentLayer = layers.get(layers.size() - 1);
        notifyLayerChanged();
    }

    public void removeLayer(Layer layer) {
        layers.remove(layer);
        // Removing the current layer leaves none current; element edits then fail until another
        // layer is chosen.
        if (currentLayer == layer) currentLayer = null;
        notifyLayerChanged();
    }

    public void selectFirstVisibleLayer() {
        // Cleared first so that, with no visible layer, the current layer stays null rather than
        // keeping the old one.
        currentLayer = null;
        for (Layer layer : layers) {
            if (layer.visible) {
                currentLayer = layer;
                break;
            }
        }
    }

    public Selection getSelection() {
        return selection;
    }

    public void clearSelection() {
        for (Layer layer : layers) {
            for (DrawElement element : layer.elements) element.setSelected(false);
        }
    }

    /** Puts element at index of the current layer; a negative index appends it. */
    public void addElement(int index, DrawElement element) {
        List<DrawElement> elements = currentLayer.elements;
        // With three elements, index -1 appends at 3, on top; index 0 puts the element at the
        // bottom; an index above the size throws IndexOutOfBoundsException.
        elements.add(index < 0 ? elements.size() : index, element);
        notifyLayerChanged();
    }

    /** Takes element off the current layer and returns where it was, or -1. */
    public int removeElement(DrawElement element) {
        // indexOf matches by equals and only the first match is removed; an element not found
        // leaves the layer unchanged and notifies no one.
        int index = currentLayer.elements.indexOf(element);
        if (index >= 0) {
            currentLayer.elements.remove(index);
            notifyLayerChanged();
        }
        return index;
    }

    /** Gives the current layer's elements a new order. */
    public void setElements(List<DrawElement> elements) {
        // The list is refilled in place, so the Layer and its list object stay the same for anyone
        // holding them.
        currentLayer.elements.clear();
        currentLayer.elements.addAll(elements);
        notifyLayerChanged();
    }

    public JSONArray generateJson() {
        JSONArray array = new JSONArray();
        try {
            for (Layer layer : layers) {
                JSONArray elements = new JSONArray();
                for (DrawElement element : layer.elements) elements.put(element.generateJson());
                array.put(new JSONObject().put("elements", elements).put("visible", layer.visible));
            }
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, so callers need no throws clause.
            throw new PersistenceException(e);
        }
        return array;
    }

    public void generateResources(Map<String, byte[]> resources) {
        for (Layer layer : layers) {
            // Resources from all elements go into one map; if two elements use the same key, the
            // later element's bytes replace the earlier.
            for (DrawElement element : layer.elements) resources.putAll(element.generateResources());
        }
    }

    /** Replaces the layers with the saved ones. */
    public void loadFromJson(JSONArray array, Map<String, byte[]> resources) throws JSONException {
        layers.clear();
        // After loading no layer is current, so a caller picks one before editing elements.
        currentLayer = null;
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            Layer layer = new Layer();
            // A layer without "visible" loads as visible, while a missing "elements" array throws
            // JSONException.
            layer.visible = object.optBoolean("visible", true);
            JSONArray elements = object.getJSONArray("elements");
            for (int j = 0; j < elements.length(); j++) {
                // Elements for which fromJson returns null are left out of the layer.
                DrawElement element = GroupElement.fromJson(elements.getJSONObject(j), resources);
                if (element != null) layer.elements.add(element);
            }
            layers.add(layer);
        }
        // Listeners hear of the whole load once, not once per layer.
        notifyLayerChanged();
    }
}
