/*
 * The board attaches itself through setViewProxy and asks for repaints with notifyViewUpdated.
 * Each repaint lets the proxy draw first and then lays the enabled guides over its drawing, and
 * touches go straight to the proxy.
 */
package com.app.logomakerofflineclone.lib.cidrawing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The transparent canvas view: its proxy (the board) draws on it and takes its touches. It can
 * show a vertical and a horizontal guide through its centre.
 */
public class CiDrawingView extends View implements DrawingView {
    private final Paint guidePaint = new Paint();
    private DrawingViewProxy proxy;
    private boolean centerVertical, centerHorizontal;

    public CiDrawingView(Context context) {
        this(context, null);
    }

    public CiDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        guidePaint.setColor(Color.MAGENTA);
        guidePaint.setStrokeWidth(2);
    }

    @Override
    public void notifyViewUpdated() {
        // This only schedules a repaint; onDraw runs later on the UI thread.
        invalidate();
    }

    @Override
    public void setViewProxy(DrawingViewProxy proxy) {
        this.proxy = proxy;
    }

    public void setCenterVertical(boolean show) {
        centerVertical = show;
        invalidate();
    }

    public void setCenterHorizontal(boolean show) {
        centerHorizontal = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a proxy the view returns false, so the touch is not consumed.
        return proxy != null && proxy.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The proxy draws first so that the guides stay on top of the drawing.
        if (proxy != null) proxy.onDraw(canvas);
        // Halving as a float keeps odd sizes exact: a width of 101 puts the line at 50.5.
        if (centerVertical) canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), guidePaint);
        if (centerHorizontal) canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, guidePaint);
    }
}
