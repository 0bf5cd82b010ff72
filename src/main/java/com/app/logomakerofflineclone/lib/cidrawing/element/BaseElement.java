/*
 * Keeps the state every element shares and turns it into JSON and back: the class's simple name
 * under "type", the nine matrix values, the visibility, lock and aspect flags, the rotation and
 * the paint's colours, stroke width and style. loadFromJson falls back to defaults for missing
 * keys, and cloneTo gives a copy its own paint and matrix. Subclasses override these methods to
 * add their own state.
 */
package com.app.logomakerofflineclone.lib.cidrawing.element;

import android.graphics.Matrix;
import android.graphics.Paint;

import com.app.logomakerofflineclone.lib.cidrawing.core.CiPaint;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.Persistable;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.PersistenceException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Root of every element: its paint, the matrix from its own coordinates to the view's, its flags,
 * and their JSON form. The "type" key names the class, so a board can re-create the element.
 */
public abstract class BaseElement implements Persistable, Cloneable {
    /**
     * generateJson and loadFromJson use the same keys, so renaming one stops older saved JSON from
     * loading that value.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_MATRIX = "matrix";
    private static final String KEY_VISIBLE = "itemVisible";
    private static final String KEY_LOCK = "itemLock";
    private static final String KEY_LOCK_ASPECT = "lockAspectRatio";
    private static final String KEY_ROTATION = "rotation";
    private static final String KEY_COLOR = "paintColor";
    private static final String KEY_SECONDARY_COLOR = "paintSecondaryColor";
    private static final String KEY_STROKE_WIDTH = "paintStrokeWidth";
    private static final String KEY_STYLE = "paintStyle";

    /**
     * Each element starts with its own paint, but setPaint keeps the object it is given, so two
     * elements can end up sharing one.
     */
    protected CiPaint paint = new CiPaint();
    protected Matrix dataMatrix = new Matrix();
    protected boolean itemVisible = true;
    protected boolean itemLock;
    protected boolean lockAspectRatio;
    /**
     * Degrees of all rotations so far, which rotateSeek subtracts to reach an absolute angle.
     */
    protected float rotation;

    public CiPaint getPaint() {
        return paint;
    }

    public void setPaint(CiPaint paint) {
        this.paint = paint;
    }

    @Override
    public JSONObject generateJson() {
        JSONObject object = new JSONObject();
        try {
            // getValues fills the nine values row by row; the translation sits at indexes 2 and 5.
            float[] values = new float[9];
            dataMatrix.getValues(values);
            JSONArray matrix = new JSONArray();
            for (float value : values) matrix.put((double) value);
            // Only the simple name is written, without the package.
            object.put(KEY_TYPE, getClass().getSimpleName());
            object.put(KEY_MATRIX, matrix);
            object.put(KEY_VISIBLE, itemVisible);
            object.put(KEY_LOCK, itemLock);
            object.put(KEY_LOCK_ASPECT, lockAspectRatio);
            object.put(KEY_ROTATION, (double) rotation);
            object.put(KEY_COLOR, paint.getColor());
            object.put(KEY_SECONDARY_COLOR, paint.getSecondaryColor());
            object.put(KEY_STROKE_WIDTH, (double) paint.getStrokeWidth());
            // The style is saved as its enum name, such as "FILL", "STROKE" or "FILL_AND_STROKE".
            object.put(KEY_STYLE, paint.getStyle().name());
        } catch (JSONException e) {
            throw new PersistenceException(e);
        }
        return object;
    }

    @Override
    public Map<String, byte[]> generateResources() {
        // A fresh empty map each call, since the base element holds no binary data; ElementManager
        // merges it into the board's resources.
        return new HashMap<>();
    }

    @Override
    public void loadFromJson(JSONObject object, Map<String, byte[]> resources) {
        JSONArray matrix = object.optJSONArray(KEY_MATRIX);
        // A missing array, or one not exactly nine long, leaves the current matrix unchanged.
        if (matrix != null && matrix.length() == 9) {
            float[] values = new float[9];
            for (int i = 0; i < 9; i++) values[i] = (float) matrix.optDouble(i);
            dataMatrix.setValues(values);
        }
        // Missing flags load as visible, unlocked and not aspect-locked, with rotation 0.
        itemVisible = object.optBoolean(KEY_VISIBLE, true);
        itemLock = object.optBoolean(KEY_LOCK);
        lockAspectRatio = object.optBoolean(KEY_LOCK_ASPECT);
        rotation = (float) object.optDouble(KEY_ROTATION, 0);
        // A missing colour or stroke width keeps the paint's current value, while a missing
        // secondary colour becomes 0.
        paint.setColor(object.optInt(KEY_COLOR, paint.getColor()));
        paint.setSecondaryColor(object.optInt(KEY_SECONDARY_COLOR));
        paint.setStrokeWidth((float) object.optDouble(KEY_STROKE_WIDTH, paint.getStrokeWidth()));
        // A style name that is not a Paint.Style constant throws IllegalArgumentException.
        paint.setStyle(Paint.Style.valueOf(object.optString(KEY_STYLE, paint.getStyle().name())));
    }

    @Override
    public void afterLoaded() {
    }

    @Override
    public abstract Object clone();

    /** Copies this element's state into target; the copy gets its own matrix and paint. */
    protected void cloneTo(BaseElement target) {
        // The CiPaint copy constructor also copies the secondary colour, so changing the clone's
        // paint or matrix leaves the original alone.
        target.paint = new CiPaint(paint);
        target.dataMatrix = new Matrix(dataMatrix);
        target.itemVisible = itemVisible;
        target.itemLock = itemLock;
        target.lockAspectRatio = lockAspectRatio;
        target.rotation = rotation;
    }
}
