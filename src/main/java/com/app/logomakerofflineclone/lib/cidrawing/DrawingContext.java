package com.app.logomakerofflineclone.lib.cidrawing;

import com.app.logomakerofflineclone.lib.cidrawing.core.CiPaint;
import com.app.logomakerofflineclone.lib.cidrawing.mode.DrawingMode;

/**
 * A board's default paint for new elements and the mode that handles touches on it.
 */
public class DrawingContext {
    private final String boardId;
    private final CiPaint paint = new CiPaint();
    private DrawingMode drawingMode;

    DrawingContext(String boardId) {
        this.boardId = boardId;
    }

    public CiPaint getPaint() {
        return paint;
    }

    public DrawingMode getDrawingMode() {
        return drawingMode;
    }

    /** Binds the mode to this board and makes it the one that handles touches. */
    public void setDrawingMode(DrawingMode drawingMode) {
        // The mode gets the board id before it becomes current. A null mode throws here and leaves
        // the previous mode in place.
        drawingMode.setDrawingBoardId(boardId);
        this.drawingMode = drawingMode;
    }
}
