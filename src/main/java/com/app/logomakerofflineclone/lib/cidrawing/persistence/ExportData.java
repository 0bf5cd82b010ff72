package com.app.logomakerofflineclone.lib.cidrawing.persistence;

import org.json.JSONObject;

import java.util.Map;

/**
 * An exported board: its JSON, and the binary resources (such as photos) the JSON names by key.
 * The keys are plain file names, unique within one export.
 */
public class ExportData {
    private final JSONObject metaData;
    /**
     * Keys are the names the JSON uses. The map is stored as given, not copied.
     */
    private final Map<String, byte[]> resources;

    public ExportData(JSONObject metaData, Map<String, byte[]> resources) {
        this.metaData = metaData;
        this.resources = resources;
    }

    public JSONObject getMetaData() {
        return metaData;
    }

    public Map<String, byte[]> getResources() {
        return resources;
    }
}
