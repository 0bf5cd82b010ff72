package com.app.logomakerofflineclone.lib.cidrawing.persistence;

import java.util.Map;

import org.json.JSONObject;

//being persistable indicates the object is able to be persisted
public interface Persistable {
    JSONObject generateJson();

    /**
     * Binary payloads are kept outside the JSON and keyed by name; loadFromJson takes such a map
     * alongside the JSON.
     */
    Map<String, byte[]> generateResources();

    void loadFromJson(JSONObject object, Map<String, byte[]> resources);

    void afterLoaded();
}
