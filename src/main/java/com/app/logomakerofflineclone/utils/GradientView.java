/*
 * Two instances cooperate, each with its own hsv array. The plane copies hue and saturation into
 * the strip's array whenever its colour changes, while the strip keeps its own value. Every change
 * passes through changed(), which updates the strip, reports to this view's listener and repaints.
 * The plane reports its colour at full brightness; the strip reports the full HSV colour.
 */
package com.app.logomakerofflineclone.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker. A plane view picks hue (across) and saturation (down); the view linked to it
 * with setBrightnessGradientView becomes its brightness strip, which picks the value (across)
 * and reports the resulting colour. Touching the plane makes the strip follow and report too.
 */
public class GradientView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as hue 0, saturation 0, value 1, which is white.
     */
    private final float[] hsv = {0, 0, 1};
    private GradientView brightnessView;
    private boolean isBrightness;
    private OnColorChangedListener listener;

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnColorChangedListener {
        void onColorChanged(GradientView view, int color);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public void setBrightnessGradientView(GradientView view) {
        brightnessView = view;
        // Only the strip is flagged; the plane keeps isBrightness false and holds the link.
        view.isBrightness = true;
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        changed();
    }

    private void changed() {
        // The strip is updated and reports before this view does, so one touch on the plane fires
        // the strip's listener first.
        if (brightnessView != null) {
            brightnessView.hsv[0] = hsv[0];
            brightnessView.hsv[1] = hsv[1];
            brightnessView.changed();
        }
        if (listener != null) listener.onColorChanged(this, getColor());
        invalidate();
    }

    private int getColor() {
        return isBrightness ? Color.HSVToColor(hsv) : Color.HSVToColor(new float[]{hsv[0], hsv[1], 1});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch positions are clamped to 0..1, and Math.max(1, ...) keeps the divisor non-zero
        // before layout. On a plane 300 pixels wide, x = 150 gives 0.5, which is hue 180.
        float x = Math.max(0, Math.min(1, event.getX() / Math.max(1, getWidth())));
        float y = Math.max(0, Math.min(1, event.getY() / Math.max(1, getHeight())));
        if (isBrightness) {
            hsv[2] = x;
        } else {
            hsv[0] = x * 360;
            // The top edge is full saturation and the bottom edge none.
            hsv[1] = 1 - y;
        }
        changed();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        paint.setStyle(Paint.Style.FILL);
        if (isBrightness) {
            paint.setShader(new LinearGradient(0, 0, w, 0, Color.BLACK,
                    Color.HSVToColor(new float[]{hsv[0], hsv[1], 1}), Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
        } else {
            int[] hues = new int[7];
            // Seven stops at 0, 60, ..., 360 degrees make the band run from red back to red.
            for (int i = 0; i < hues.length; i++) hues[i] = Color.HSVToColor(new float[]{i * 60f, 1, 1});
            paint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
            // The white overlay grows toward the bottom, matching saturation 1 - y.
            paint.setShader(new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, h, paint);
        }
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.DKGRAY);
        // The marker inverts the touch mapping, so it sits where the picked colour was touched.
        float px = isBrightness ? hsv[2] * w : hsv[0] / 360 * w;
        float py = isBrightness ? h / 2f : (1 - hsv[1]) * h;
        canvas.drawCircle(px, py, Math.min(w, h) / 4f, paint);
    }
}
