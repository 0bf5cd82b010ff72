/*
 * Draws a bitmap through its transform matrix and lets its opaque pixels be recoloured. compose
 * builds, once, a copy of the bitmap with the tint, the mask and the darken colour applied.
 * drawElement caches that copy in composed, and every setter that changes the look clears the
 * cache. setupElementByVector fits the bitmap into a box. The JSON stores resource names, while
 * generateResources stores the PNG bytes under those same names, and loadFromJson needs both to
 * rebuild the bitmaps before afterLoaded recomputes the box.
 */
package com.app.logomakerofflineclone.lib.cidrawing.element;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.app.logomakerofflineclone.lib.cidrawing.core.Vector2;
import com.app.logomakerofflineclone.lib.cidrawing.element.behavior.SupportVector;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.PersistenceException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.UUID;

/**
 * A bitmap on the board (a logo, shape or photo). Its opaque pixels can be painted with a tint
 * colour, filled with a mask bitmap (a gradient), and darkened by a second colour; opacity is
 * 0 to 255. The bitmaps are saved as PNG resources named in the JSON.
 */
public class PhotoElement extends BoundsElement implements SupportVector {
    private static final String KEY_BITMAP = "bitmap";
    private static final String KEY_MASK = "bitmapMask";
    private static final String KEY_MASK_POS = "bitmapMaskPos";
    private static final String KEY_COLOR = "bitmapColor";
    private static final String KEY_COLOR_DARKEN = "bitmapColorDarken";
    private static final String KEY_OPACITY = "bitmapOpacity";

    private Bitmap bitmap;
    private Bitmap bitmapMask;
    /**
     * Saved and restored together with the mask; compose does not read it.
     */
    private int bitmapMaskPos;
    private String bitmapColor;
    private String bitmapColorDarken;
    /**
     * 255 is fully opaque. It is applied as the paint alpha at draw time and is not baked into
     * composed.
     */
    private int bitmapOpacity = 255;
    /**
     * Cached result of compose. It is null whenever the look has changed and is rebuilt on the
     * next draw.
     */
    private Bitmap composed;
    /**
     * Random for each instance, so the resource keys of two photos in one group do not clash. A
     * clone is a new instance and gets a name of its own.
     */
    private final String resourceName = UUID.randomUUID().toString();

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The old cache was built from the previous bitmap. The box depends on the bitmap's size,
        // so it is recomputed as well.
        composed = null;
        calculateBoundingBox();
    }

    public String getBitmapColor() {
        return bitmapColor;
    }

    public void setBitmapColor(String bitmapColor) {
        this.bitmapColor = bitmapColor;
        composed = null;
    }

    public String getBitmapColorDarken() {
        return bitmapColorDarken;
    }

    public void setBitmapColorDarken(String bitmapColorDarken) {
        this.bitmapColorDarken = bitmapColorDarken;
        composed = null;
    }

    public Bitmap getBitmapMask() {
        return bitmapMask;
    }

    public int getBitmapMaskPos() {
        return bitmapMaskPos;
    }

    public void setBitmapMask(Bitmap bitmapMask, int pos) {
        this.bitmapMask = bitmapMask;
        this.bitmapMaskPos = pos;
        composed = null;
    }

    public int getBitmapOpacity() {
        return bitmapOpacity;
    }

    public void setBitmapOpacity(int bitmapOpacity) {
        // No cache reset is needed here, because opacity is applied only when drawing.
        this.bitmapOpacity = bitmapOpacity;
    }

    /**
     * Fits the bitmap into the middle of the vector's box, keeping its shape when the aspect ratio
     * is locked.
     */
    @Override
    public void setupElementByVector(Vector2 vector) {
        RectF box = vector.getRect();
        // Example: a 200x100 bitmap fitted into a 400x400 box gives sx=2 and sy=4. Locked, both
        // become 2, so the bitmap is drawn at 400x200 and sits 100 pixels from the box's top and
        // bottom.
        float sx = box.width() / originalBoundingBox.width();
        float sy = box.height() / originalBoundingBox.height();
        if (lockAspectRatio) sx = sy = Math.min(sx, sy);
        dataMatrix.setScale(sx, sy);
        // After scaling, the bitmap is shifted so that its centre lands on the box's centre.
        dataMatrix.postTranslate(box.centerX() - originalBoundingBox.width() * sx / 2,
                box.centerY() - originalBoundingBox.height() * sy / 2);
        // Resets any rotation, since the matrix was just rebuilt from scratch.
        rotation = 0;
        calculateBoundingBox();
    }

    @Override
    protected void calculateBoundingBox() {
        // The original box is in bitmap pixels with its origin at 0,0. With no bitmap it is an
        // empty rect.
        originalBoundingBox = bitmap == null ? new RectF() : new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        updateBoundsFromOriginal();
    }

    @Override
    public void drawElement(Canvas canvas) {
        if (bitmap == null) return;
        // Builds the composed bitmap lazily, so a run of setter calls leads to one compose on the
        // next draw rather than one per call.
        if (composed == null) composed = compose();
        Paint draw = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        draw.setAlpha(bitmapOpacity);
        canvas.save();
        // The matrix maps bitmap pixel coordinates onto the board, which is why the bitmap is
        // drawn at 0,0.
        canvas.concat(dataMatrix);
        canvas.drawBitmap(composed, 0, 0, draw);
        canvas.restore();
    }

    /** The bitmap with its tint, mask and darken colour painted over its opaque pixels. */
    private Bitmap compose() {
        // With no effect set, the bitmap itself is returned and nothing is copied.
        if (bitmapColor == null && bitmapMask == null && bitmapColorDarken == null) return bitmap;
        // Effects are painted on a mutable ARGB_8888 copy, so the bitmap itself stays unchanged
        // and can be composed again later.
        Bitmap content = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas layer = new Canvas(content);
        if (bitmapColor != null) {
            // SRC_ATOP keeps the bitmap's alpha, so the colour covers only its opaque pixels and
            // transparent areas stay transparent.
            layer.drawColor(Color.parseColor(bitmapColor), PorterDuff.Mode.SRC_ATOP);
        }
        if (bitmapMask != null) {
            Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            fill.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            // The mask is stretched to the bitmap's full size by the destination rect, whatever
            // the mask's own size, and SRC_ATOP clips it to the opaque pixels.
            layer.drawBitmap(bitmapMask, null, new Rect(0, 0, content.getWidth(), content.getHeight()), fill);
        }
        if (bitmapColorDarken != null) {
            // DARKEN makes every pixel opaque; the bitmap's own alpha is put back afterwards.
            layer.drawColor(Color.parseColor(bitmapColorDarken), PorterDuff.Mode.DARKEN);
            Paint shape = new Paint();
            // DST_IN keeps the colours already painted but multiplies them by the original
            // bitmap's alpha, which restores its shape.
            shape.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            layer.drawBitmap(bitmap, 0, 0, shape);
        }
        return content;
    }

    @Override
    public Object clone() {
        PhotoElement element = new PhotoElement();
        cloneTo(element);
        return element;
    }

    @Override
    protected void cloneTo(BaseElement target) {
        super.cloneTo(target);
        PhotoElement element = (PhotoElement) target;
        // The bitmaps are shared by reference, not copied. composed is left null, so the clone
        // composes its own bitmap on its first draw.
        element.bitmap = bitmap;
        element.bitmapMask = bitmapMask;
        element.bitmapMaskPos = bitmapMaskPos;
        element.bitmapColor = bitmapColor;
        element.bitmapColorDarken = bitmapColorDarken;
        element.bitmapOpacity = bitmapOpacity;
    }

    @Override
    public JSONObject generateJson() {
        JSONObject object = super.generateJson();
        try {
            // Written even when there is no bitmap. generateResources then stores no bytes under
            // that name, and loading yields a null bitmap.
            object.put(KEY_BITMAP, resourceName + ".png");
            if (bitmapMask != null) object.put(KEY_MASK, resourceName + "_mask.png");
            object.put(KEY_MASK_POS, bitmapMaskPos);
            // putOpt leaves the key out when the colour is null, and loading then falls back to
            // null through optString's default.
            object.putOpt(KEY_COLOR, bitmapColor);
            object.putOpt(KEY_COLOR_DARKEN, bitmapColorDarken);
            object.put(KEY_OPACITY, bitmapOpacity);
        } catch (JSONException e) {
            throw new PersistenceException(e);
        }
        return object;
    }

    @Override
    public Map<String, byte[]> generateResources() {
        Map<String, byte[]> resources = super.generateResources();
        if (bitmap != null) resources.put(resourceName + ".png", toPng(bitmap));
        if (bitmapMask != null) resources.put(resourceName + "_mask.png", toPng(bitmapMask));
        return resources;
    }

    @Override
    public void loadFromJson(JSONObject object, Map<String, byte[]> resources) {
        super.loadFromJson(object, resources);
        // fromPng turns a missing resource into a null bitmap.
        bitmap = fromPng(resources.get(object.optString(KEY_BITMAP)));
        bitmapMask = fromPng(resources.get(object.optString(KEY_MASK)));
        bitmapMaskPos = object.optInt(KEY_MASK_POS);
        bitmapColor = object.optString(KEY_COLOR, null);
        bitmapColorDarken = object.optString(KEY_COLOR_DARKEN, null);
        // Defaults to fully opaque when the key is absent.
        bitmapOpacity = object.optInt(KEY_OPACITY, 255);
    }

    @Override
    public void afterLoaded() {
        // The bitmap is only known after loadFromJson, so the box is derived here from its size.
        calculateBoundingBox();
    }

    public static byte[] toPng(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless; Android ignores the quality value for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public static Bitmap fromPng(byte[] bytes) {
        // Null bytes give a null bitmap; decodeByteArray also returns null when it cannot decode
        // the bytes.
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
