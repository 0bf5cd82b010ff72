package com.app.logomakerofflineclone.lib.cidrawing;

import android.widget.ImageView;

import com.app.logomakerofflineclone.lib.cidrawing.board.ElementManager;
import com.app.logomakerofflineclone.lib.cidrawing.operation.OperationManager;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.ExportData;
import com.app.logomakerofflineclone.lib.cidrawing.view.DrawingView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * A canvas: its layers of elements, its default paint and mode, its undo history, and the views
 * it draws on.
 */
public interface DrawingBoard {
    String getBoardId();

    DrawingContext getDrawingContext();

    ElementManager getElementManager();

    OperationManager getOperationManager();

    DrawingView getDrawingView();

    /** Draws on view, and shows the background and its effect in the two image views. */
    void setupDrawingView(DrawingView view, ImageView backgroundImage, ImageView backgroundEffectImage);

    /**
     * The JSON metadata names the binary resources by key, and both travel together.
     */
    ExportData exportData();

    /**
     * resources maps the names used in metaData to their bytes; throws JSONException when a
     * required field is missing.
     */
    void importData(JSONObject metaData, Map<String, byte[]> resources) throws JSONException;
}
