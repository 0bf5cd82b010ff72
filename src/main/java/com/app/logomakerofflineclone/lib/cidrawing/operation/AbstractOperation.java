package com.app.logomakerofflineclone.lib.cidrawing.operation;

import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardManager;

/***
 * The basic operation class.
 *
 * 图形的基础操作类
 *
 */
public abstract class AbstractOperation implements DrawingOperation {

    /**
     * Null until setDrawingBoardId is called; subclasses read this field, so the id must be set
     * before the operation runs.
     */
    protected DrawingBoard drawingBoard;

    /**
     * Find the related drawing board using its id
     *
     * @param drawingBoardId id of the target drawingBoard
     */
    @Override
    public void setDrawingBoardId(String drawingBoardId) {
        drawingBoard = DrawingBoardManager.getInstance().findDrawingBoard(drawingBoardId);
    }

    /**
     * Redo the operation, same as doOperation.
     */
    @Override
    public void redo() {
        // The boolean result of doOperation is dropped here, so a failed replay is not reported to
        // the caller.
        doOperation();
    }

}
