/*
 * Holds one canvas. An ElementManager keeps the layers that onDraw paints in order, a
 * DrawingContext holds the current mode that receives touches and draws last, and an
 * OperationManager is built on this board. The class also keeps the background state. Every
 * background setter stores its value and then calls showImage or showEffect, which rebuild the
 * drawable of backgroundView or effectView. Before setupDrawingView supplies those views the
 * setters only store, and setupDrawingView then shows everything. The setters keep image, gradient
 * and colour exclusive of one another, and showImage prefers image, then gradient, then colour.
 * exportData writes all of this as JSON plus PNG bytes, and importData reads the same keys back.
 */
package com.app.logomakerofflineclone.lib.cidrawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.app.logomakerofflineclone.lib.cidrawing.board.ElementManager;
import com.app.logomakerofflineclone.lib.cidrawing.board.Layer;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.operation.OperationManager;
import com.app.logomakerofflineclone.lib.cidrawing.operation.OperationManagerImpl;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.ExportData;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.PersistenceException;
import com.app.logomakerofflineclone.lib.cidrawing.view.DrawingView;
import com.app.logomakerofflineclone.lib.cidrawing.view.DrawingViewProxy;
import com.app.logomakerofflineclone.utils.GradientUtils;
import com.app.logomakerofflineclone.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The board: it draws its visible elements and hands touches to the current mode, and it keeps
 * the canvas background (an image, a colour or a gradient, with opacity and blur, under an
 * effect pattern with its own opacity and density), which it shows in two image views.
 */
public class DrawingBoardImpl implements DrawingBoard, DrawingViewProxy {
    /**
     * These three keys are package-visible, unlike the others. Together with the rest, they are
     * the JSON names that exportData writes and importData reads, so renaming one stops saved
     * drawings that use the old name from loading that value.
     */
    static final String KEY_CANVAS_SIZE_TYPE = "canvas_size_type";
    static final String KEY_CANVAS_WIDTH = "canvas_width";
    static final String KEY_CANVAS_HEIGHT = "canvas_height";
    private static final String KEY_LAYERS = "layers";
    private static final String KEY_BACKGROUND_IMAGE = "backgroundImage";
    private static final String KEY_BACKGROUND_COLOR = "backgroundColor";
    private static final String KEY_BACKGROUND_OPACITY = "backgroundOpacity";
    private static final String KEY_BACKGROUND_BLUR = "backgroundBlur";
    private static final String KEY_EFFECT = "backgroundEffect";
    private static final String KEY_EFFECT_POSITION = "backgroundEffectPosition";
    private static final String KEY_EFFECT_OPACITY = "backgroundEffectOpacity";
    private static final String KEY_TEXTURE_DENSITY = "backgroundTextureDensity";
    private static final String KEY_IMAGE_GRADIENT_POSITION = "imageGradientPosition";
    private static final String KEY_GRADIENT_ENABLED = "backgroundGradientEnabled";
    private static final String KEY_GRADIENT_TYPE = "backgroundGradientType";
    private static final String KEY_GRADIENT_ORIENTATION = "backgroundGradientOrientation";
    private static final String KEY_GRADIENT_START = "backgroundGradientStartColor";
    private static final String KEY_GRADIENT_END = "backgroundGradientEndColor";

    private final String boardId;
    private final DrawingContext drawingContext;
    /**
     * Created with the board and never replaced; importData loads layers into this same manager.
     */
    private final ElementManager elementManager = new ElementManager();
    private final OperationManager operationManager;
    private DrawingView drawingView;
    private ImageView backgroundView;
    private ImageView effectView;
    /**
     * Fallback size for the gradient when setBackgroundGradientEnabled has not captured a view
     * size.
     */
    private int boardWidth, boardHight;
    /**
     * The canvas size values are only written into the export metadata here.
     */
    private String canvasSizeKey;
    private int canvasWidthKey, canvasHeightKey;

    private Bitmap backgroundImage;
    private String backgroundColor = "#FFFFFF"; // a new canvas is white until it is cleared
    /**
     * Alpha from 0 to 255, as ImageView.setImageAlpha takes it; 255 is fully opaque.
     */
    private int backgroundOpacity = 255;
    /**
     * Blur radius in pixels; 0 means the image is shown unblurred.
     */
    private float backgroundBlur;
    private Bitmap backgroundEffect;
    private int effectPosition;
    private int backgroundEffectOpacity = 255;
    /**
     * At 0 the effect tiles are drawn at the bitmap's own size.
     */
    private int backgroundTextureDensity;
    /**
     * Stored, exported and reset by onBackgroundClearClick, but not used for drawing here.
     */
    private int imageGradientPosition;
    private boolean gradientEnabled;
    private String gradientType = GradientUtils.LINEAR_GRADIENT;
    private int gradientOrientation = GradientUtils.TOP_BOTTOM;
    private String gradientStartColor = "#FF000000";
    private String gradientEndColor = "#FFFFFFFF";
    /**
     * These stay 0 until setBackgroundGradientEnabled receives a view. While they are 0, showImage
     * uses boardWidth and boardHight.
     */
    private int gradientWidth, gradientHeight;

    DrawingBoardImpl(String boardId) {
        this.boardId = boardId;
        drawingContext = new DrawingContext(boardId);
        // The history manager is given this board, so drawingContext is created first.
        operationManager = new OperationManagerImpl(this);
    }

    @Override
    public String getBoardId() {
        return boardId;
    }

    @Override
    public DrawingContext getDrawingContext() {
        return drawingContext;
    }

    @Override
    public ElementManager getElementManager() {
        return elementManager;
    }

    @Override
    public OperationManager getOperationManager() {
        return operationManager;
    }

    @Override
    public DrawingView getDrawingView() {
        return drawingView;
    }

    @Override
    public void setupDrawingView(DrawingView view, ImageView backgroundImage, ImageView backgroundEffectImage) {
        drawingView = view;
        backgroundView = backgroundImage;
        effectView = backgroundEffectImage;
        // From here on the view hands its touches and its drawing to onTouchEvent and onDraw of
        // this board.
        view.setViewProxy(this);
        // Anything set before the views existed was only stored, so it is shown now.
        showBackground();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no mode set, the touch is not consumed.
        return drawingContext.getDrawingMode() != null && drawingContext.getDrawingMode().onTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Layers are drawn in list order and elements in their order within a layer, so later ones
        // cover earlier ones. The mode draws last, above every element.
        for (Layer layer : elementManager.getLayers()) {
            for (DrawElement element : layer.getElements()) element.drawToCanvas(canvas);
        }
        if (drawingContext.getDrawingMode() != null) drawingContext.getDrawingMode().onDraw(canvas);
    }

    public int getBoardWidth() {
        return boardWidth;
    }

    public void setBoardWidth(int boardWidth) {
        this.boardWidth = boardWidth;
    }

    public int getBoardHight() {
        return boardHight;
    }

    public void setBoardHight(int boardHight) {
        this.boardHight = boardHight;
    }

    public void setCanvasSizeKey(String canvasSizeKey) {
        this.canvasSizeKey = canvasSizeKey;
    }

    public void setCanvasWidthKey(int canvasWidthKey) {
        this.canvasWidthKey = canvasWidthKey;
    }

    public void setCanvasHeightKey(int canvasHeightKey) {
        this.canvasHeightKey = canvasHeightKey;
    }

    /** Shows bitmap as the background, or removes the background image for null. */
    public void setBackgroundImage(Bitmap bitmap) {
        backgroundImage = bitmap;
        // Only a non-null bitmap clears the colour and gradient. Passing null therefore brings
        // back whichever colour or gradient is still set; after setBackgroundColor or gradient
        // enabling, that leaves the canvas transparent, because both of those clear the image.
        if (bitmap != null) {
            backgroundColor = null;
            gradientEnabled = false;
        }
        // The blur is reset, so a new image starts unblurred.
        backgroundBlur = 0;
        showImage();
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String color) {
        // The colour must be in a form Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB",
        // or showImage throws IllegalArgumentException. null gives a transparent background.
        backgroundColor = color;
        backgroundImage = null;
        gradientEnabled = false;
        showImage();
    }

    public void onBackgroundClearClick() {
        backgroundColor = null;
        backgroundImage = null;
        gradientEnabled = false;
        // Opacity, blur and the effect pattern are left as they are.
        imageGradientPosition = 0;
        showImage();
    }

    /** True when there is no background image, colour or gradient under the elements. */
    public boolean isTransparent() {
        // The effect pattern is not considered, so a board with only an effect still counts as
        // transparent.
        return backgroundImage == null && backgroundColor == null && !gradientEnabled;
    }

    public int getBackgroundOpacity() {
        return backgroundOpacity;
    }

    public void setBackgroundOpacity(int opacity) {
        backgroundOpacity = opacity;
        // Only the alpha changes; the drawable is not rebuilt.
        if (backgroundView != null) backgroundView.setImageAlpha(opacity);
    }

    /** Blurs the background image by radius pixels, from the unblurred image; 0 takes the blur off. */
    public void setBackgroundBlur(Context context, float radius) {
        // showImage always blurs from the stored unblurred image, so repeated calls do not add to
        // one another.
        backgroundBlur = radius;
        showImage();
    }

    public void setBackgroundEffect(Bitmap effect, int position) {
        backgroundEffect = effect;
        // The position is stored only for the getter and for export.
        effectPosition = position;
        showEffect();
    }

    public int getEffectPosition() {
        return effectPosition;
    }

    public int getBackgroundEffectOpacity() {
        return backgroundEffectOpacity;
    }

    public void setBackgroundEffectOpacity(int opacity) {
        backgroundEffectOpacity = opacity;
        // As with the background, only the alpha of the current drawable changes.
        if (effectView != null) effectView.setImageAlpha(opacity);
    }

    public int getBackgroundTextureDensity() {
        return backgroundTextureDensity;
    }

    /** The higher the density, the smaller and more numerous the tiles of the effect pattern. */
    public void setBackgroundTextureDensity(int density) {
        backgroundTextureDensity = density;
        showEffect();
    }

    public int getImageGradientPosition() {
        return imageGradientPosition;
    }

    public void setImageGradientPosition(int position) {
        imageGradientPosition = position;
    }

    /** LINEAR_GRADIENT or RADIAL_GRADIENT; any other value leaves the type as it is. */
    public void setBackgroundGradientType(String type) {
        // The type is compared with the constants exactly, so a different case or spelling is
        // ignored.
        if (GradientUtils.LINEAR_GRADIENT.equals(type) || GradientUtils.RADIAL_GRADIENT.equals(type)) {
            gradientType = type;
        }
        // While the gradient is disabled, this only stores the value and redraws whatever is
        // showing.
        showImage();
    }

    public void setBackgroundGradientOrientation(int orientation) {
        gradientOrientation = orientation;
        showImage();
    }

    public void setBackgroundGradientStartColor(String color) {
        gradientStartColor = color;
        showImage();
    }

    public void setBackgroundGradientEndColor(String color) {
        gradientEndColor = color;
        showImage();
    }

    /** Shows or hides the two-colour gradient, sized to view, as the background. */
    public void setBackgroundGradientEnabled(boolean enabled, View view) {
        // Disabling clears nothing. Since enabling had already nulled the image and colour,
        // disabling right after enabling leaves the canvas transparent.
        gradientEnabled = enabled;
        if (enabled) {
            backgroundImage = null;
            backgroundColor = null;
            // With a null view, any size captured earlier is kept.
            if (view != null) {
                gradientWidth = view.getWidth();
                gradientHeight = view.getHeight();
            }
        }
        showImage();
    }

    private void showBackground() {
        showImage();
        showEffect();
    }

    /** Shows the image, gradient or colour of the background, at its opacity. */
    private void showImage() {
        // Before setupDrawingView there is no view to update.
        if (backgroundView == null) return;
        // The setters keep only one source set, but importData can restore several at once, and
        // this order decides which one shows.
        if (backgroundImage != null) {
            // Blurring builds two new bitmaps on each call and leaves backgroundImage untouched.
            backgroundView.setImageBitmap(backgroundBlur > 0 ? blur(backgroundImage, backgroundBlur) : backgroundImage);
        } else if (gradientEnabled) {
            // A 0 captured size falls back per dimension; a captured width of 900 with a height of
            // 0 uses 900 by boardHight.
            backgroundView.setImageDrawable(Utils.createGradient(Color.parseColor(gradientStartColor),
                    Color.parseColor(gradientEndColor), GradientUtils.RADIAL_GRADIENT.equals(gradientType),
                    gradientOrientation, gradientWidth > 0 ? gradientWidth : boardWidth, gradientHeight > 0 ? gradientHeight : boardHight));
        } else if (backgroundColor != null) {
            backgroundView.setImageDrawable(new ColorDrawable(Color.parseColor(backgroundColor)));
        } else {
            backgroundView.setImageDrawable(null);
        }
        // The alpha is set again after the drawable is replaced, so the stored opacity always
        // applies to the new drawable.
        backgroundView.setImageAlpha(backgroundOpacity);
    }

    /** Shows the effect pattern tiled at its density, at its opacity. */
    private void showEffect() {
        if (effectView == null) return;
        if (backgroundEffect != null) {
            // The scale shrinks as density rises: density 0 gives 1, 20 gives 0.5, and 60 gives
            // 0.25. A 200x100 pattern at density 20 therefore tiles as 100x50.
            float scale = 1f / (1 + backgroundTextureDensity / 20f);
            // Math.max keeps each side at least 1 pixel, because Bitmap.createScaledBitmap rejects
            // a size of 0.
            BitmapDrawable tiles = new BitmapDrawable(effectView.getResources(), Bitmap.createScaledBitmap(backgroundEffect,
                    Math.max(1, Math.round(backgroundEffect.getWidth() * scale)),
                    Math.max(1, Math.round(backgroundEffect.getHeight() * scale)), true));
            // REPEAT on both axes fills the whole view with copies of the scaled bitmap.
            tiles.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            effectView.setImageDrawable(tiles);
        } else {
            effectView.setImageDrawable(null);
        }
        effectView.setImageAlpha(backgroundEffectOpacity);
    }

    /** A cheap blur: the image scaled down by the radius and smoothly back up. */
    private static Bitmap blur(Bitmap source, float radius) {
        // For radius 4 the factor is 5, so a 1000x500 image is reduced to 200x100 and filtered
        // back up to 1000x500. showImage calls this only when the radius is above 0.
        float factor = 1 + radius;
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() / factor)),
                Math.max(1, Math.round(source.getHeight() / factor)), true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    @Override
    public ExportData exportData() {
        JSONObject metaData = new JSONObject();
        Map<String, byte[]> resources = new HashMap<>();
        try {
            // JSONObject.put with a null value removes the key instead of storing null, so an
            // unset size type is simply absent.
            metaData.put(KEY_CANVAS_SIZE_TYPE, canvasSizeKey);
            metaData.put(KEY_CANVAS_WIDTH, canvasWidthKey);
            metaData.put(KEY_CANVAS_HEIGHT, canvasHeightKey);
            // Layers go in as JSON, and the element manager adds its own binary resources to the
            // same map.
            metaData.put(KEY_LAYERS, elementManager.generateJson());
            elementManager.generateResources(resources);
            if (backgroundImage != null) {
                // The metadata holds only the resource name, and the PNG bytes go into resources
                // under that name. Prefixing the name with boardId keeps it apart from resources
                // of other boards.
                metaData.put(KEY_BACKGROUND_IMAGE, boardId + "_background.png");
                resources.put(boardId + "_background.png", PhotoElement.toPng(backgroundImage));
            }
            if (backgroundEffect != null) {
                metaData.put(KEY_EFFECT, boardId + "_effect.png");
                resources.put(boardId + "_effect.png", PhotoElement.toPng(backgroundEffect));
            }
            // putOpt skips a null colour. importData then reads the missing key back as null,
            // meaning no colour.
            metaData.putOpt(KEY_BACKGROUND_COLOR, backgroundColor);
            metaData.put(KEY_BACKGROUND_OPACITY, backgroundOpacity);
            metaData.put(KEY_BACKGROUND_BLUR, (double) backgroundBlur);
            metaData.put(KEY_EFFECT_POSITION, effectPosition);
            metaData.put(KEY_EFFECT_OPACITY, backgroundEffectOpacity);
            metaData.put(KEY_TEXTURE_DENSITY, backgroundTextureDensity);
            metaData.put(KEY_IMAGE_GRADIENT_POSITION, imageGradientPosition);
            metaData.put(KEY_GRADIENT_ENABLED, gradientEnabled);
            metaData.put(KEY_GRADIENT_TYPE, gradientType);
            metaData.put(KEY_GRADIENT_ORIENTATION, gradientOrientation);
            metaData.put(KEY_GRADIENT_START, gradientStartColor);
            metaData.put(KEY_GRADIENT_END, gradientEndColor);
        } catch (JSONException e) {
            // exportData declares no checked exception, so the JSONException is wrapped in
            // PersistenceException.
            throw new PersistenceException(e);
        }
        return new ExportData(metaData, resources);
    }

    @Override
    public void importData(JSONObject metaData, Map<String, byte[]> resources) throws JSONException {
        // The image and effect are looked up by the names exportData stored for them.
        backgroundImage = PhotoElement.fromPng(resources.get(metaData.optString(KEY_BACKGROUND_IMAGE)));
        backgroundEffect = PhotoElement.fromPng(resources.get(metaData.optString(KEY_EFFECT)));
        // An absent colour becomes null, which matches the key that putOpt skipped.
        backgroundColor = metaData.optString(KEY_BACKGROUND_COLOR, null);
        // A missing opacity restores to 255, fully opaque, as does a missing effect opacity below.
        backgroundOpacity = metaData.optInt(KEY_BACKGROUND_OPACITY, 255);
        backgroundBlur = (float) metaData.optDouble(KEY_BACKGROUND_BLUR, 0);
        effectPosition = metaData.optInt(KEY_EFFECT_POSITION);
        backgroundEffectOpacity = metaData.optInt(KEY_EFFECT_OPACITY, 255);
        backgroundTextureDensity = metaData.optInt(KEY_TEXTURE_DENSITY);
        imageGradientPosition = metaData.optInt(KEY_IMAGE_GRADIENT_POSITION);
        gradientEnabled = metaData.optBoolean(KEY_GRADIENT_ENABLED);
        // The gradient fields fall back to their current values when their keys are absent.
        gradientType = metaData.optString(KEY_GRADIENT_TYPE, gradientType);
        gradientOrientation = metaData.optInt(KEY_GRADIENT_ORIENTATION, gradientOrientation);
        gradientStartColor = metaData.optString(KEY_GRADIENT_START, gradientStartColor);
        gradientEndColor = metaData.optString(KEY_GRADIENT_END, gradientEndColor);
        // getJSONArray throws if the layers key is missing. By then every background field has
        // already been replaced, and nothing is redrawn.
        elementManager.loadFromJson(metaData.getJSONArray(KEY_LAYERS), resources);
        // The background is redrawn only if the views are already set up; the element redraw
        // depends on drawingView separately.
        showBackground();
        if (drawingView != null) drawingView.notifyViewUpdated();
    }
}
