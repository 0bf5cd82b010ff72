package com.app.logomakerofflineclone.lib.cidrawing.mode;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardManager;

/**
 * A way of working on a board: it acts on the board it is bound to, and may handle touches and
 * draw over the elements.
 */
public abstract class DrawingMode {
    protected DrawingBoard drawingBoard;

    public void setDrawingBoardId(String drawingBoardId) {
        // Must be called before any use of the mode, because subclasses use drawingBoard directly.
        drawingBoard = DrawingBoardManager.getInstance().findDrawingBoard(drawingBoardId);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // By default touches are not consumed.
        return false;
    }

    public void onDraw(Canvas canvas) {
    }
}
