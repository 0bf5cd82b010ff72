/*
 * Treats a list of drawing elements as one element and saves and restores it. generateJson nests
 * each member's JSON, in order, under the "elements" key. generateResources merges every member's
 * resource map into one. loadFromJson rebuilds the members through fromJson, which picks a class
 * from the "type" string, loads the element and then calls its afterLoaded. Because fromJson can
 * create a GroupElement, groups nest to any depth, and each inner group computes its own box
 * before the outer one does.
 */
package com.app.logomakerofflineclone.lib.cidrawing.element;

import com.app.logomakerofflineclone.lib.cidrawing.persistence.PersistenceException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Elements grouped into one, which is moved, styled and saved as a whole.
 */
public class GroupElement extends MultiElement {
    private static final String KEY_ELEMENTS = "elements";

    public GroupElement() {
        // Starts with no members; fromJson uses this constructor and then fills the group through
        // loadFromJson.
        super(new ArrayList<>());
    }

    public GroupElement(List<DrawElement> elements) {
        super(elements);
    }

    @Override
    public Object clone() {
        // Each member is cloned, so the copy's members are new objects and transforming the copy
        // leaves the original's members where they were.
        GroupElement group = new GroupElement(cloneElements());
        cloneTo(group);
        return group;
    }

    @Override
    public JSONObject generateJson() {
        JSONObject object = super.generateJson();
        JSONArray array = new JSONArray();
        // The array keeps the list order, so a reload restores the same drawing order.
        for (DrawElement element : elements) array.put(element.generateJson());
        try {
            object.put(KEY_ELEMENTS, array);
        } catch (JSONException e) {
            // Wraps the checked JSONException so callers deal with a single unchecked failure
            // type.
            throw new PersistenceException(e);
        }
        return object;
    }

    @Override
    public Map<String, byte[]> generateResources() {
        Map<String, byte[]> resources = super.generateResources();
        // If two members produce the same resource key, the later member's bytes replace the
        // earlier ones.
        for (DrawElement element : elements) resources.putAll(element.generateResources());
        return resources;
    }

    @Override
    public void loadFromJson(JSONObject object, Map<String, byte[]> resources) {
        super.loadFromJson(object, resources);
        // Clears first so that loading twice into the same group does not append a second set of
        // members.
        elements.clear();
        JSONArray array = object.optJSONArray(KEY_ELEMENTS);
        // A missing "elements" array leaves the group empty.
        for (int i = 0; array != null && i < array.length(); i++) {
            DrawElement element = fromJson(array.optJSONObject(i), resources);
            // Members of an unknown type are dropped, so the group then has fewer members than the
            // saved array.
            if (element != null) elements.add(element);
        }
    }

    @Override
    public void afterLoaded() {
        // The box is the union of the members' boxes, so it can only be computed once all of them
        // are loaded.
        calculateBoundingBox();
    }

    /** Re-creates a saved element of any kind from its JSON, or null for an unknown kind. */
    public static DrawElement fromJson(JSONObject object, Map<String, byte[]> resources) {
        DrawElement element;
        // A missing "type" gives an empty string, which falls to the default branch and yields
        // null.
        switch (object.optString("type")) {
            case "TextElement":
                element = new TextElement();
                break;
            case "PhotoElement":
                element = new PhotoElement();
                break;
            case "GroupElement":
                element = new GroupElement();
                break;
            default:
                return null;
        }
        // The element is loaded first and only then gets afterLoaded, which lets elements such as
        // photos compute their box from the data that was just read.
        element.loadFromJson(object, resources);
        element.afterLoaded();
        return element;
    }
}
