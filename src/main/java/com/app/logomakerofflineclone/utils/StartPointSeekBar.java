/*
 * A single value field drives both input and drawing. A touch turns x back into a value through
 * the inverse of toX, and setProgress clamps that value and repaints. onDraw then places the
 * track, the highlight and the thumb with toX.
 */
package com.app.logomakerofflineclone.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Seek bar from -150 to 150 whose zero is in the middle; the range from zero to the thumb is
 * highlighted. Dragging reports the value, setProgress only moves the thumb.
 */
public class StartPointSeekBar extends View {
    private static final double MIN = -150, MAX = 150;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double value;
    private OnSeekBarChangeListener listener;

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSeekBarChangeListener {
        void onOnSeekBarValueChange(StartPointSeekBar bar, double value);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(double value) {
        this.value = Math.max(MIN, Math.min(MAX, value));
        invalidate();
    }

    private float thumbRadius() {
        return getHeight() / 3f;
    }

    /**
     * Maps MIN..MAX onto r..width - r so that the thumb never overhangs the view. Width 300 and
     * height 60 give r = 20, and 0 lands at 20 + 0.5 * 260 = 150.
     */
    private float toX(double v) {
        float r = thumbRadius();
        return (float) (r + (v - MIN) / (MAX - MIN) * (getWidth() - 2 * r));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = thumbRadius();
        // This is the inverse of toX: x = 150 gives -150 + 130 / 260 * 300 = 0. Points beyond the
        // track clamp to MIN or MAX.
        setProgress(MIN + (event.getX() - r) / Math.max(1, getWidth() - 2 * r) * (MAX - MIN));
        if (listener != null) listener.onOnSeekBarValueChange(this, value);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(6);
        paint.setColor(Color.GRAY);
        canvas.drawLine(toX(MIN), cy, toX(MAX), cy, paint);
        paint.setColor(Color.rgb(0xFF, 0xC7, 0x20));
        // The highlight runs from the centre toward the thumb, to the left for negative values and
        // to the right for positive ones.
        canvas.drawLine(toX(0), cy, toX(value), cy, paint);
        canvas.drawCircle(toX(value), cy, thumbRadius(), paint);
    }
}
