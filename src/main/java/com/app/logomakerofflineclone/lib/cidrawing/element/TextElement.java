/*
 * Draws a string along a cubic Bézier curve or around a circle, with optional shadow, outline,
 * stroke, underline, strikethrough, a vertical two-color gradient or a bitmap fill, and saves or
 * restores all of these settings as JSON. Setters store plain fields and push what they can into
 * the inherited paint. Because setPaint is overridden, each paint change reapplies the text size
 * and recomputes the bounding box. The cached text width and height (arcPathLength, arcPathHeight)
 * are zeroed when size, font or spacing change, and drawElement measures them again on the next
 * draw. drawElement also fills a PathMeasure in circle mode, which calculateBoundingBox later
 * reads to size the box.
 */
package com.app.logomakerofflineclone.lib.cidrawing.element;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.app.logomakerofflineclone.lib.cidrawing.core.CiPaint;
import com.app.logomakerofflineclone.lib.cidrawing.core.Vector2;
import com.app.logomakerofflineclone.lib.cidrawing.element.behavior.SupportVector;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.PersistenceException;
import com.app.logomakerofflineclone.utils.AppClass;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Colors are kept as strings and turned into ints with Color.parseColor only when they are used,
 * so a malformed color string surfaces as an IllegalArgumentException at that point rather than in
 * the setter.
 */
public class TextElement extends BoundsElement implements SupportVector {
    private static final String TAG = "TextElement";
    /**
     * Values for textBend, compared case-insensitively in drawElement; with any other value the
     * stored control points are used as they are.
     */
    public static final String TEXT_BEND_CURVE = "text_curve";
    public static final String TEXT_BEND_WAVE = "text_wave";
    /**
     * These keys are used only when writing JSON; both loadFromJson overloads read the same names
     * as string literals, so renaming a key means editing those reads as well.
     */
    private static final String KEY_TEXT = "text";
    private static final String KEY_SIZE = "textSize";
    private static final String KEY_TEXT_COLOR = "textColor";
    private static final String KEY_TEXT_SHADOW_RADIUS = "textShadowRadius";
    private static final String KEY_TEXT_SHADOW_COLOR = "textShadowColor";
    private static final String KEY_TEXT_SHADOW_DX = "textShadowDx";
    private static final String KEY_TEXT_SHADOW_DY = "textShadowDy";
    private static final String KEY_TEXT_STROKE_WIDTH = "textStrokeWidth";
    private static final String KEY_TEXT_OUTLINE_WIDTH = "textOutlineWidth";
    private static final String KEY_TEXT_OUTLINE_COLOR = "textOutlineColor";
    private static final String KEY_TEXT_STROKE_COLOR = "textStrokeColor";
    private static final String KEY_TEXT_FONT = "textFont";
    private static final String KEY_TEXT_LETTER_SPACING = "textLetterSpacing";
    private static final String KEY_TEXT_OPACITY = "textOpacity";
    private static final String KEY_TEXT_ARC_LENGTH = "textArcLength";
    private static final String KEY_TEXT_ARC_HEIGHT = "textArcHeight";

    private static final String KEY_TEXT_ARC_TYPE = "textArcType";
    private static final String KEY_TEXT_ARC_X1 = "textArcX1";
    private static final String KEY_TEXT_ARC_X2 = "textArcX2";
    private static final String KEY_TEXT_ARC_Y1 = "textArcY1";
    private static final String KEY_TEXT_ARC_Y2 = "textArcY2";
    private static final String KEY_TEXT_GRADIENT_START_COLOR = "textGradientStartColor";
    private static final String KEY_TEXT_GRADIENT_END_COLOR = "textGradientEndColor";
    private static final String KEY_TEXT_ARC_PROGRESS = "textArcProgress";
    private static final String KEY_TEXT_GRADIENT_ENABLE = "textGradientEnable";
    private static final String KEY_TEXT_BOLD = "textBold";
    private static final String KEY_TEXT_ITALIC = "textItalic";
    private static final String KEY_TEXT_UNDERLINE = "textUnderline";

    private static final String KEY_TEXT_STRIKETHROUGH = "textStrikeThrough";
    private static final String KEY_TEXT_ARC_CIRCLE = "arcCircle";
    private static final String KEY_TEXT_SHADER_GRADIENT = "shaderGradient";
    private static final String KEY_TEXT_SHADER_GRADIENT_POS = "shaderGradientPos";

    /**
     * An empty string gives an all-zero bounds rect, so both cached lengths measure as 0 and the
     * path collapses to a point.
     */
    protected String text = "";
    protected float textSize = 40f;
    protected String textColor = "#FC000000";
    protected int shadowRadius = 0;
    protected String shadowColor = "#FC000000";
    /**
     * A width of 0 skips that pass in drawElement, and the same holds for outline_width below.
     */
    protected int stroke_width = 0;
    protected int outline_width = 0;
    protected String strokeColor = "#FC000000";
    protected String outlineColor = "#FC000000";
    /**
     * Asset path handed to Typeface.createFromAsset in setFont.
     */
    protected String font = "f0.ttf";
    /**
     * Hundredths of an em: setLetterSpacing divides by 100, so 25 becomes 0.25 em on the paint.
     */
    protected int letterSpacing = 0;
    /**
     * Alpha in the 0–255 range, applied to the shadow, outline and stroke paints.
     */
    protected int opacity = 255;
    /**
     * Cached text width and height in pixels; 0 means "measure from the text bounds on the next
     * draw", which is why the size, font and spacing setters reset them.
     */
    protected int arcPathLength = 0;
    protected int arcPathHeight = 0;
    /**
     * Passed as the horizontal and vertical offsets of drawTextOnPath, so the shadow moves along
     * the path and away from it rather than in screen axes.
     */
    protected int shadow_transformX;
    protected int shadow_transformY;
    protected String textBend = TEXT_BEND_CURVE;
    /**
     * Control points of the cubic. drawElement overwrites the two x values for the curve and wave
     * bends, so only the y values stay under caller control in those modes.
     */
    protected float x1Value = 0;
    protected float y1Value = 0;
    protected float x2Value = 0;
    protected float y2Value = 0;
    protected String gradientStartColor = "#F2F2F2";
    protected String gradientEndColor = "#FC000000";
    protected boolean gradientEnabled = false;
    protected int arcProgress = 60;
    /**
     * Radius of the circle that text wraps around; 0 selects the Bézier path, and the sign picks
     * which side of the circle and which direction it runs.
     */
    protected int arcCircle = 0;
    /**
     * Absolute value of a negative arcCircle, used for the counter-clockwise circle.
     */
    protected int arcCircleTemp = 0;

    protected boolean textBold = false;
    protected boolean textItalic = false;
    protected boolean textUnderline = false;
    protected boolean textStrikeThrough = false;
    /**
     * Bitmap used as a fill shader in drawElement. setTextColor and enabling the gradient both
     * clear it, so the three fill modes replace each other.
     */
    protected Bitmap shaderGradient = null;
    protected int shaderGradientPos = 0;

    public String getText() {
        return this.text;
    }

    /**
     * setFont runs after the box is computed. It zeroes the cached width and height, so the next
     * draw measures the new text, and its setPaint call recomputes the box again.
     */
    public void setText(String text) {
        this.text = text;
        this.calculateBoundingBox();
        setFont(AppClass.assetManager,getFont());
    }

    public float getTextSize() {
        return this.textSize;
    }

    /** The text's width and height change, so the cached arc length and height are cleared. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        this.arcPathHeight = 0;
        this.arcPathLength = 0;
        // Only the paint size is changed here; the box follows on the next setPaint or draw, since
        // drawElement ends with calculateBoundingBox.
        this.setupPaint();
    }

    public boolean isTextBold() {
        return textBold;
    }

    public void setTextBold(boolean textBold) {
        // The typeface is rebuilt from the font asset so that the new style flag takes effect, and
        // setItalic does the same.
        this.textBold = textBold;
        setFont(AppClass.assetManager,getFont());
    }

    public boolean isTextItalic() {
        return textItalic;
    }

    public void setTextItalic(boolean textItalic) {
        this.textItalic = textItalic;
        setFont(AppClass.assetManager,getFont());
    }

    public int getOutline_width() {
        return this.outline_width;
    }

    public void setOutline_width(int outlineWidth) {
        this.outline_width = outlineWidth;
    }

    public String getOutlineColor() {
        return this.outlineColor;
    }

    public void setOutlineColor(String outlineColor) {
        this.outlineColor = outlineColor;
    }

    public boolean isTextUnderline() {
        return this.textUnderline;
    }

    public void setTextUnderline(boolean textUnderline) {
        this.textUnderline = textUnderline;
    }

    public boolean isTextStrikeThrough() {
        return this.textStrikeThrough;
    }

    public void setTextStrikeThrough(boolean textStrikeThrough) {
        this.textStrikeThrough = textStrikeThrough;
    }

    public void setTextBend(String textBend) {
        this.textBend = textBend;
    }

    public String getTextBend() {
        return textBend;
    }

    /**
     * The parameter order is x1, x2, y1, y2, not point by point.
     */
    public void setTextBendValues(float x1, float x2, float y1, float y2) {
        this.x1Value = x1;
        this.x2Value = x2;
        this.y1Value = y1;
        this.y2Value = y2;
    }

    public int getArcProgress() {
        return this.arcProgress;
    }

    public void setArcProgress(int arcProgress) {
        this.arcProgress = arcProgress;
    }

    public int getArcCircle() {
        return this.arcCircle;
    }

    public void setArcCircle(int arcCircle) {
        this.arcCircle = arcCircle;
    }

    public float getY1Value() {
        return y1Value;
    }

    public void setY1Value(float y1Value) {
        this.y1Value = y1Value;
    }

    public float getY2Value() {
        return y2Value;
    }

    public void setY2Value(float y2Value) {
        this.y2Value = y2Value;
    }

    public float getX1Value() {
        return x1Value;
    }

    public void setX1Value(float x1Value) {
        this.x1Value = x1Value;
    }

    public float getX2Value() {
        return x2Value;
    }

    public void setX2Value(float x2Value) {
        this.x2Value = x2Value;
    }

    public void setArcPathLength(int arcPathLength) {
        this.arcPathLength = arcPathLength;
    }

    public int getArcPathHeight() {
        return this.arcPathHeight;
    }

    public void setArcPathHeight(int arcPathHeight) {
        this.arcPathHeight = arcPathHeight;
    }

    public int getShadow_transformX() {
        return this.shadow_transformX;
    }

    public void setShadow_transformX(int shadowTransformX) {
        this.shadow_transformX = shadowTransformX;
    }

    public int getShadow_transformY() {
        return this.shadow_transformY;
    }

    public void setShadow_transformY(int shadowTransformY) {
        this.shadow_transformY = shadowTransformY;
    }

    public String getShadowColor() {
        return this.shadowColor;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowRadius() {
        return this.shadowRadius;
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public String getTextColor() {
        return this.textColor;
    }

    /**
     * Switching to a solid color turns the gradient flag off and drops the bitmap fill. A gradient
     * shader that is still on the paint is removed later, in drawElement, because the flag is now
     * false.
     */
    public void setTextColor(String textColor) {
        setGradientEnabled(false);
        this.textColor = textColor;
        shaderGradient = null;
        CiPaint ciPaint = this.getPaint();
        // setPaint re-runs setupPaint and the bounding-box calculation, which is how the load path
        // applies a text size that was assigned directly.
        ciPaint.setColor(Color.parseColor(textColor));
        this.setPaint(ciPaint);
    }

    public int getStroke_width() {
        return this.stroke_width;
    }

    public void setStroke_width(int strokeWidth) {
        this.stroke_width = strokeWidth;
    }

    public String getStrokeColor() {
        return this.strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getFont() {
        return  this.font;
    }

    /**
     * Glyph metrics depend on the font, so both cached dimensions are reset.
     * Typeface.createFromAsset throws a RuntimeException if the asset cannot be loaded.
     */
    public void setFont(AssetManager assetManager, String font) {
        this.arcPathHeight = 0;
        arcPathLength = 0;
        this.font = font;
        Typeface typeface = Typeface.createFromAsset(assetManager, font);
        // Bold and italic each derive a styled typeface. When both are set, BOLD_ITALIC is then
        // applied to the already derived typeface.
        if (isTextBold())
            typeface = Typeface.create(typeface, Typeface.BOLD);
        if (isTextItalic())
            typeface = Typeface.create(typeface, Typeface.ITALIC);
        if (isTextBold() && isTextItalic())
            typeface = Typeface.create(typeface, Typeface.BOLD_ITALIC);
        // The paint is fetched and then handed back through setPaint, so the overridden setPaint
        // reapplies the size and the bounding box.
        CiPaint ciPaint = this.getPaint();
        ciPaint.setTypeface(typeface);
        this.setPaint(ciPaint);
    }

    public int getLetterSpacing() {
        return this.letterSpacing;
    }

    public void setLetterSpacing(int letterSpacing) {

        // Spacing widens or narrows the text but leaves its height unchanged, so only the cached
        // length is reset.
        this.arcPathLength = 0;
        this.letterSpacing = letterSpacing;
        CiPaint ciPaint = this.getPaint();
        ciPaint.setLetterSpacing((float) this.letterSpacing / 100.0F);
        this.setPaint(ciPaint);
    }

    public int getOpacity() {
        return this.opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public float getArcPathLength() {
        return this.arcPathLength;
    }

    public String getGradientStartColor() {
        return this.gradientStartColor;
    }

    public void setGradientStartColor(String gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
    }

    public String getGradientEndColor() {
        return this.gradientEndColor;
    }

    public void setGradientEndColor(String gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
    }

    public boolean isGradientEnabled() {
        return this.gradientEnabled;
    }

    /**
     * Enabling the gradient drops the bitmap fill and installs a vertical LinearGradient.
     * Disabling it only clears the flag, and drawElement removes the shader on its next pass. The
     * start and end colors are parsed here, so they must be set before the gradient is enabled;
     * both loaders set the colors first.
     */
    public void setGradientEnabled(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
        if (gradientEnabled)
            shaderGradient = null;
        if (gradientEnabled) {
            // If no height is cached yet, it is measured from the text bounds; a text 45 px tall
            // gives a gradient from y 0 to y 45.
            if (this.arcPathHeight == 0) {
                Rect tempRect = new Rect();
                paint.getTextBounds(this.text, 0, this.text.length(), tempRect);
                this.arcPathHeight = (int) new RectF(tempRect).height();
            }
            // The coordinates are in element space, where glyphs sit above the y=0 baseline.
            // MIRROR reflects the 0..height span outward, so that upper region gets the mirrored
            // colors.
            Shader shader = new LinearGradient(0, 0, 0, arcPathHeight,
                    new int[]{Color.parseColor(getGradientStartColor()), Color.parseColor(getGradientEndColor())},
                    new float[]{0, 1}, Shader.TileMode.MIRROR);
            CiPaint ciPaint = this.getPaint();
            ciPaint.setShader(shader);
            this.setPaint(ciPaint);
        }
    }

    public Bitmap getShaderGradient() {
        return this.shaderGradient;
    }

    public void setShaderGradient(Bitmap shaderGradient) {
        this.shaderGradient = shaderGradient;
    }

    public int getShaderGradientPos() {
        return shaderGradientPos;
    }

    public void setShaderGradientPos(int shaderGradientPos) {
        this.shaderGradientPos = shaderGradientPos;
    }

    @Override
    public JSONObject generateJson() {
        // The superclass JSON is extended in place. A JSONException while adding keys is rethrown
        // as the unchecked PersistenceException.
        JSONObject object = super.generateJson();
        try {
            object.put(KEY_TEXT, this.text);
            object.put(KEY_SIZE, (double) this.textSize);
            object.put(KEY_TEXT_COLOR, this.textColor);
            object.put(KEY_TEXT_SHADOW_RADIUS, this.shadowRadius);
            object.put(KEY_TEXT_SHADOW_COLOR, this.shadowColor);
            object.put(KEY_TEXT_SHADOW_DX, this.shadow_transformX);
            object.put(KEY_TEXT_SHADOW_DY, this.shadow_transformY);
            object.put(KEY_TEXT_STROKE_WIDTH, this.stroke_width);
            object.put(KEY_TEXT_STROKE_COLOR, this.strokeColor);
            object.put(KEY_TEXT_OUTLINE_WIDTH, this.outline_width);
            object.put(KEY_TEXT_OUTLINE_COLOR, this.outlineColor);
            object.put(KEY_TEXT_FONT, this.font);
            object.put(KEY_TEXT_LETTER_SPACING, this.letterSpacing);
            object.put(KEY_TEXT_OPACITY, this.getOpacity());
            object.put(KEY_TEXT_ARC_LENGTH, this.arcPathLength);
            object.put(KEY_TEXT_ARC_HEIGHT, this.arcPathHeight);
            object.put(KEY_TEXT_ARC_TYPE, this.textBend);
            object.put(KEY_TEXT_ARC_X1, this.x1Value);
            object.put(KEY_TEXT_ARC_X2, this.x2Value);
            object.put(KEY_TEXT_ARC_Y1, this.y1Value);
            object.put(KEY_TEXT_ARC_Y2, this.y2Value);
            object.put(KEY_TEXT_GRADIENT_START_COLOR, this.gradientStartColor);
            object.put(KEY_TEXT_GRADIENT_END_COLOR, this.gradientEndColor);
            object.put(KEY_TEXT_GRADIENT_ENABLE, this.gradientEnabled);
            object.put(KEY_TEXT_ARC_PROGRESS, this.arcProgress);
            object.put(KEY_TEXT_BOLD, this.textBold);
            object.put(KEY_TEXT_ITALIC, this.textItalic);
            object.put(KEY_TEXT_UNDERLINE, this.textUnderline);
            object.put(KEY_TEXT_STRIKETHROUGH, this.textStrikeThrough);
            object.put(KEY_TEXT_ARC_CIRCLE, this.arcCircle);

            // The bitmap fill is written only when present, as a single-line base64 PNG string.
            if (shaderGradient != null)
                object.put(KEY_TEXT_SHADER_GRADIENT, getEncoded64ImageStringFromBitmap(shaderGradient));
        } catch (JSONException e) {
            throw new PersistenceException(e);
        }

        return object;
    }

    @Override
    public void loadFromJson(JSONObject object, Map<String, byte[]> resources) {
        // The order of these steps matters. Text and size are assigned directly, and the size
        // reaches the paint through the setPaint call inside setTextColor. setTextColor also
        // clears any gradient or bitmap, which are restored further down.
        super.loadFromJson(object, resources);
        if (object != null) {
            this.text = object.optString("text", "");
            this.textSize = (float) object.optDouble("textSize");
            this.setTextColor(object.optString("textColor"));
            this.setTextBold(object.optBoolean("textBold"));
            this.setTextItalic(object.optBoolean("textItalic"));
            this.setTextUnderline(object.optBoolean("textUnderline"));
            this.setTextStrikeThrough(object.optBoolean("textStrikeThrough"));
            // A null fallback together with TextUtils.isEmpty skips both a missing key and an
            // empty string.
            String shaderName = object.optString("shaderGradient",null);
            if (!TextUtils.isEmpty(shaderName))
            {
                shaderGradient = convertBase64ToBitmap(shaderName);
            }
            this.setShadowRadius(object.optInt("textShadowRadius"));
            this.setShadowColor(object.optString("textShadowColor"));
            this.setShadow_transformX(object.optInt("textShadowDx"));
            this.setShadow_transformY(object.optInt("textShadowDy"));
            this.setStroke_width(object.optInt("textStrokeWidth"));
            this.setStrokeColor(object.optString("textStrokeColor"));
            this.setOutline_width(object.optInt("textOutlineWidth"));
            this.setOutlineColor(object.optString("textOutlineColor"));
            // setFont and setLetterSpacing run afterwards and zero these cached values again, so
            // the next draw remeasures the text in the loaded font.
            setArcPathLength(object.optInt("textArcLength"));
            setArcPathHeight(object.optInt("textArcHeight"));
            // The font is applied after the bold and italic flags are set, so the loaded style is
            // part of the typeface built here.
            setFont(AppClass.assetManager,object.optString("textFont"));
            setLetterSpacing(object.optInt("textLetterSpacing"));
            setOpacity(object.optInt("textOpacity"));
            setTextBend(object.optString("textArcType"));
            setX1Value((float) object.optDouble("textArcX1", 0));
            setX2Value((float) object.optDouble("textArcX2", 0));
            setY1Value((float) object.optDouble("textArcY1", 0));
            setY2Value((float) object.optDouble("textArcY2", 0));
            setGradientStartColor(object.optString("textGradientStartColor"));
            setGradientEndColor(object.optString("textGradientEndColor"));
            setArcProgress(object.optInt("textArcProgress"));
            setArcCircle(object.optInt("arcCircle"));
            // This comes last so that the gradient is built from the loaded colors. If it is
            // enabled, it also discards a bitmap decoded above.
            setGradientEnabled(object.optBoolean("textGradientEnable"));
        }

    }


    /**
     * Applies only the style keys onto this element, keeping its current text, size, font and
     * superclass state. The control points are read with optInt, so 12.7 is stored as 12.
     */
    public void loadFromJson(JSONObject object) {
        if (object != null) {
            this.setTextColor(object.optString("textColor"));
            this.setTextBold(object.optBoolean("textBold"));
            this.setTextItalic(object.optBoolean("textItalic"));
            this.setTextUnderline(object.optBoolean("textUnderline"));
            this.setTextStrikeThrough(object.optBoolean("textStrikeThrough"));
            String shaderName = object.optString("shaderGradient",null);
            if (!TextUtils.isEmpty(shaderName))
            {
                shaderGradient = convertBase64ToBitmap(shaderName);
            }

            this.setShadowRadius(object.optInt("textShadowRadius"));
            this.setShadowColor(object.optString("textShadowColor"));
            this.setShadow_transformX(object.optInt("textShadowDx"));
            this.setShadow_transformY(object.optInt("textShadowDy"));
            this.setStroke_width(object.optInt("textStrokeWidth"));
            this.setStrokeColor(object.optString("textStrokeColor"));
            this.setOutline_width(object.optInt("textOutlineWidth"));
            this.setOutlineColor(object.optString("textOutlineColor"));
            setArcPathLength(object.optInt("textArcLength"));
            setArcPathHeight(object.optInt("textArcHeight"));

            setLetterSpacing(object.optInt("textLetterSpacing"));
            setOpacity(object.optInt("textOpacity"));
            setTextBend(object.optString("textArcType"));
            setX1Value(object.optInt("textArcX1"));
            setX2Value(object.optInt("textArcX2"));
            setY1Value(object.optInt("textArcY1"));
            setY2Value(object.optInt("textArcY2"));
            setGradientStartColor(object.optString("textGradientStartColor"));
            setGradientEndColor(object.optString("textGradientEndColor"));
            setArcProgress(object.optInt("textArcProgress"));
            setArcCircle(object.optInt("arcCircle"));

            setGradientEnabled(object.optBoolean("textGradientEnable"));
        }

    }

    @Override
    public void afterLoaded() {
        // Once loading is done, the text size is pushed to the paint and the box is computed for
        // the loaded state.
        this.setupPaint();
        calculateBoundingBox();
    }

    @Override
    public void setPaint(CiPaint paint) {
        // Every paint replacement goes through here, and the setters rely on it to reapply the
        // size and refresh the bounding box.
        super.setPaint(paint);
        this.setupPaint();
        calculateBoundingBox();
    }

    @Override
    public void setupElementByVector(Vector2 vector) {
        // Only the top-left corner of the vector's rect is used; the element's extent still comes
        // from its text.
        RectF rect = vector.getRect();
        this.move(rect.left, rect.top);
    }

    @Override
    public void drawElement(Canvas canvas) {

        // Saving before concat means all drawing happens in element-local coordinates, and the
        // restore below undoes the transform for other elements.
        canvas.save();
        canvas.concat(this.dataMatrix);
        Path path = new Path();
        Path circlePath = new Path();
        // The cached dimensions are filled in from the current paint; text bounds 180 px wide and
        // 45 px tall give a length of 180 and a height of 45.
        if (this.arcPathLength == 0) {
            Rect rect = new Rect();
            this.paint.getTextBounds(this.text, 0, this.text.length(), rect);
            this.arcPathLength = (int) new RectF(rect).width();
        }
        if (this.arcPathHeight == 0) {
            Rect rect = new Rect();
            this.paint.getTextBounds(this.text, 0, this.text.length(), rect);
            this.arcPathHeight = (int) new RectF(rect).height();
        }
        // The path runs from the origin to (arcPathLength, 0), so with both y values at 0 the text
        // lies on a straight baseline.
        path.moveTo(0, 0);
        if (this.textBend.equalsIgnoreCase(TEXT_BEND_CURVE)) {
            // For the curve bend, the control x values sit 10 px either side of the middle: a
            // length of 180 gives 80 and 100, and the y values decide how high the bend is.
            x1Value = ((int) ((float) arcPathLength / 2) - 10);
            x2Value = ((int) ((float) arcPathLength / 2) + 10);

        }
        if (this.textBend.equalsIgnoreCase(TEXT_BEND_WAVE)) {
            // For the wave bend, the control x values are set to one third and two thirds of the
            // length using integer division: 181 gives 60 and 120.
            x1Value = (arcPathLength / 3);
            x2Value = (x1Value + x1Value);
        }
        paint.setAntiAlias(true);

        path.cubicTo(x1Value, y1Value, x2Value, y2Value, arcPathLength, 0);
        // A copy of the text paint, with its color and any shader, is stroked at 2 px for the
        // underline and strikethrough.
        Paint linePaint = new Paint(this.paint);
        linePaint.setStrokeWidth(2);
        linePaint.setStyle(Paint.Style.STROKE);
        if (arcCircle != 0) {
            if (arcCircle > 0) {
                // For a positive radius, the canvas turns 90° about the text's center and a
                // clockwise circle is added. pathCenter is half the circumference and textCenter
                // is half the text length: radius 100 gives about 628, so 314, and a length of 180
                // gives 90, which places the text start 224 px along the circle.
                canvas.rotate(90, arcPathLength / 2, arcPathHeight / 2);
                circlePath.addCircle(arcPathLength / 2 - arcPathHeight / 2, arcPathHeight / 2, arcCircle, Path.Direction.CW);
                pathMeasure.setPath(circlePath, true);
                pathLength = (int) pathMeasure.getLength();
                pathCenter = (int) (pathMeasure.getLength() / 2);
                textCenter = arcPathLength / 2;
            } else {
                // For a negative radius, the same placement is done on a counter-clockwise circle
                // of radius |arcCircle| after a 270° turn, with its center moved to the other side
                // of the text middle.
                arcCircleTemp = (arcCircle * -1);
                canvas.rotate(270, arcPathLength / 2, arcPathHeight / 2);
                circlePath.addCircle(arcPathLength / 2 + arcPathHeight / 2, arcPathHeight / 2, arcCircleTemp, Path.Direction.CCW);
                pathMeasure.setPath(circlePath, true);
                pathCenter = (int) (pathMeasure.getLength() / 2);
                textCenter = arcPathLength / 2;
            }
        }

        // In Bézier mode the underline is the baseline path itself; in circle mode the underline
        // and strikethrough are skipped.
        if (isTextUnderline() && arcCircle == 0) {

            canvas.drawPath(path, linePaint);
        }
        if (isTextStrikeThrough() && arcCircle == 0) {

            Path strikePath = new Path();
            // The strikethrough uses the same curve raised by a third of the text height, found by
            // integer division: a height of 45 lifts it by 15.
            strikePath.moveTo(0, -arcPathHeight / 3);
            strikePath.cubicTo(x1Value, y1Value - arcPathHeight / 3, x2Value, y2Value - arcPathHeight / 3, arcPathLength, -arcPathHeight / 3);
            canvas.drawPath(strikePath, linePaint);
        }

        // Without this, a gradient shader left over from an earlier enable would stay on the paint
        // after the flag is turned off.
        if (!isGradientEnabled())
        {
            paint.setShader(null);
        }

        if (shaderGradient!=null)
        {
            // The bitmap is clamped horizontally and repeated vertically. Because it is set
            // through setPaint, the bounding box is recomputed during each draw that has a bitmap
            // fill.
            BitmapShader shader = new BitmapShader(shaderGradient, Shader.TileMode.CLAMP, Shader.TileMode.REPEAT);
            CiPaint shaderPaint = this.getPaint();
            shaderPaint.setShader(shader);
            this.setPaint(shaderPaint);
        }

        if (shadowRadius != 0) {
            // The shadow is drawn first so that later passes cover it. It uses a solid color with
            // no shader, and the SOLID blur keeps the glyph interior opaque while blurring
            // outward.
            Paint shadowPaint = new Paint(this.paint);
            shadowPaint.setShader(null);
            shadowPaint.setColor(Color.parseColor(shadowColor));
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.SOLID));

            shadowPaint.setAlpha(getOpacity());
            if (arcCircle == 0)
                canvas.drawTextOnPath(this.text, path, shadow_transformX, shadow_transformY, shadowPaint);
        }
        if (outline_width != 0) {
            // The outline is a stroked copy at outline_width. An empty outline color is replaced
            // with black and stored back into the field. Any shader is removed so the stroke uses
            // that color alone.
            Paint outlinePaint = new Paint(this.paint);
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setStrokeWidth(outline_width);
            if (getOutlineColor() == null || TextUtils.isEmpty(getOutlineColor()))
                setOutlineColor("#000000");
            outlinePaint.setColor(Color.parseColor(getOutlineColor()));
            outlinePaint.setAlpha(getOpacity());
            if (outlinePaint.getShader() != null) {
                outlinePaint.setShader(null);
            }
            if (arcCircle == 0)
                canvas.drawTextOnPath(this.text, path, 0, 0, outlinePaint);
        }
        if (stroke_width != 0) {
            // The stroke pass works like the outline pass but uses stroke_width and strokeColor.
            // Drawn after the outline, it covers it wherever the stroke is wider.
            Paint strokePaint = new Paint(this.paint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(stroke_width);
            strokePaint.setColor(Color.parseColor(strokeColor));
            strokePaint.setAlpha(getOpacity());
            if (strokePaint.getShader() != null) {
                strokePaint.setShader(null);
            }
            if (arcCircle == 0)
                canvas.drawTextOnPath(this.text, path, 0, 0, strokePaint);
        }
        // The fill is drawn last, on top of every other pass. In circle mode, both branches use
        // the offsets computed above, and the vertical offset of half the text height moves the
        // glyphs off the circle line.
        if (arcCircle != 0) {
            if (arcCircle > 0) {
                canvas.drawTextOnPath(this.text, circlePath, pathCenter - textCenter, arcPathHeight / 2, this.paint);
            } else {
                canvas.drawTextOnPath(this.text, circlePath, pathCenter - textCenter, arcPathHeight / 2, this.paint);
            }
        } else {
            canvas.drawTextOnPath(this.text, path, 0, 0, this.paint);
        }


        this.paint.setAlpha(getOpacity());

        canvas.restore();
        // The box is recomputed after drawing because circle mode has just refreshed pathMeasure,
        // which calculateBoundingBox reads.
        calculateBoundingBox();
    }

    @Override
    public Object clone() {
        // A new element is given this one's state through cloneTo.
        TextElement element = new TextElement();
        this.cloneTo(element);
        return element;
    }

    @Override
    protected void calculateBoundingBox() {
        Rect textBounds = new Rect();
        Rect box = null;
        // The bounds are relative to the baseline, so in straight mode top is negative for glyphs
        // that rise above it.
        this.paint.getTextBounds(this.text, 0, this.text.length(), textBounds);
        if (arcCircle != 0) {
            // Height of the arc the text covers on the circle of radius arcCircle
            double radian = (double) textBounds.width() / (arcCircle * 2);
            double sineValue = Math.sin(radian);
            double radiusValue = (arcCircle * 2) * sineValue;
            double chordLength = radiusValue / 2;
            double distance = arcCircle - Math.sqrt((float) (arcCircle * arcCircle) - chordLength * chordLength);
            // pathMeasure holds the circle from the last draw, and its length is 0 before any
            // circle has been drawn. In that case the else branch makes the box span arcCircle to
            // -arcCircle vertically.
            if (pathMeasure.getLength() > textBounds.width()) {
                if (arcCircle > 0) {
                    int height = (int) (arcCircle - distance);
                    // For a positive radius, the value is negated when the text covers at most
                    // half the circumference; for a negative radius, it is negated when the text
                    // covers more than half.
                    if ((textBounds.width() * 2) <= pathMeasure.getLength()) {
                        height = (height * -1);
                    }
                    box = new Rect(textBounds.left, height, textBounds.right, -arcCircle);
                } else {
                    int height = (int) (arcCircle - distance);
                    if ((textBounds.width() * 2) > pathMeasure.getLength()) {
                        height = (height * -1);
                    }
                    box = new Rect(textBounds.left, height, textBounds.right, -arcCircle);
                }
            } else {
                box = new Rect(textBounds.left, arcCircle, textBounds.right, -arcCircle);
            }
        } else {
            // Straight and bent Bézier text both use the unbent text bounds.
            box = new Rect(textBounds.left, textBounds.top, textBounds.right, textBounds.bottom);
        }
        Log.i(TAG, "calculateBoundingBox: box1 top is : " + box.top);
        Log.i(TAG, "calculateBoundingBox: box1 bottom is : " + box.bottom);
        Log.i(TAG, "calculateBoundingBox: box1 width is : " + box.width());
        // The local box is kept as it is, while the bounding path is transformed by dataMatrix so
        // it follows any move, rotation or scale before the inherited update runs.
        this.originalBoundingBox = new RectF(box);
        this.boundingPath = new Path();
        this.boundingPath.addRect(this.originalBoundingBox, Path.Direction.CW);
        this.boundingPath.transform(this.dataMatrix);
        this.updateBoundingBox();
    }


    @Override
    protected void cloneTo(BaseElement element) {
        // The fields are assigned directly rather than through setters, so no paint calls or cache
        // resets happen on the target. The bitmap fill is shared by reference.
        super.cloneTo(element);
        if (element instanceof TextElement) {
            TextElement textElement = (TextElement) element;
            textElement.text = this.text;
            textElement.textSize = this.textSize;
            textElement.textColor = this.textColor;
            textElement.textBold = this.textBold;
            textElement.textItalic = this.textItalic;
            textElement.textUnderline = this.textUnderline;
            textElement.textStrikeThrough = this.textStrikeThrough;
            textElement.shadowRadius = this.shadowRadius;
            textElement.shadowColor = this.shadowColor;
            textElement.shadow_transformX = this.shadow_transformX;
            textElement.shadow_transformY = this.shadow_transformY;
            textElement.stroke_width = this.stroke_width;
            textElement.strokeColor = this.strokeColor;
            textElement.outline_width = this.outline_width;
            textElement.outlineColor = this.outlineColor;
            textElement.arcPathLength = this.arcPathLength;
            textElement.arcPathHeight = this.arcPathHeight;
            textElement.font = this.font;
            textElement.letterSpacing = this.letterSpacing;
            textElement.opacity = this.opacity;
            textElement.textBend = this.textBend;
            textElement.x1Value = this.x1Value;
            textElement.x2Value = this.x2Value;
            textElement.y1Value = this.y1Value;
            textElement.y2Value = this.y2Value;
            textElement.gradientStartColor = this.gradientStartColor;
            textElement.gradientEndColor = this.gradientEndColor;
            textElement.arcProgress = this.arcProgress;
            textElement.gradientEnabled = this.gradientEnabled;
            textElement.arcCircle = this.arcCircle;
            textElement.shaderGradient = this.shaderGradient;
            textElement.shaderGradientPos = this.shaderGradientPos;


        }

    }

    private void setupPaint() {
        // Only the size is applied here; typeface, color, spacing and shader are pushed to the
        // paint by their own setters.
        this.paint.setTextSize(this.textSize);
    }

    public int getTextWidth(String text, Paint paint) {
        // Get the bounds of the text, using the given paint to get the width and height

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);


        // Returns the right edge of the ink bounds, which includes the left bearing: left 3 and
        // width 100 give 103.
        return bounds.left + bounds.width();
    }

    public int getTextHeight(String text, Paint paint) {
        // Get the bounds of the text, using the given paint to get the width and height
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Returns only the ink height of the measured text, which depends on the glyphs: letters
        // with descenders measure taller than those without.
        return bounds.height();
    }


    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 70 has no effect, and NO_WRAP keeps the string
        // on a single line for JSON.
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, stream);
        byte[] byteFormat = stream.toByteArray();
        return Base64.encodeToString(byteFormat, Base64.NO_WRAP);
    }
    /**
     * Used by both loaders; a null result is stored into shaderGradient, which leaves the element
     * without a bitmap fill.
     */
    private Bitmap convertBase64ToBitmap(String b64) {
        try {
            // NO_WRAP output from the encoder above decodes with DEFAULT. Bad base64 returns null,
            // and undecodable image bytes also give null from BitmapFactory.
            byte[] imageAsBytes = Base64.decode(b64.getBytes(), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        } catch (IllegalArgumentException e)
        {
            Log.i("TAG", "convertBase64ToBitmap: error is : "+e.getMessage());
            return null;
        }
    }



    /**
     * These circle-mode values are written by drawElement. pathMeasure is also read by
     * calculateBoundingBox, so in circle mode the box reflects the circle from the most recent
     * draw.
     */
    int pathCenter = 0;
    int pathLength = 0;
    int textCenter = 0;
    PathMeasure pathMeasure = new PathMeasure();

}
