package com.app.logomakerofflineclone.lib.cidrawing.view;

import android.graphics.Canvas;
import android.view.MotionEvent;

/**
 * The interface for the view's proxy class
 *
 */
public interface DrawingViewProxy {

    /**
     * Process the local touch event
     *
     * @param event local touch event
     * @return true if the event is consumed by local view
     */
    boolean onTouchEvent(MotionEvent event);

    /**
     * Draw the local content on the local canvas.
     *
     * @param canvas the canvas to draw all sub objects on it
     */
    void onDraw(Canvas canvas);

}
