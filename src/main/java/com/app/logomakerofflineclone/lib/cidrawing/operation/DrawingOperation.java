package com.app.logomakerofflineclone.lib.cidrawing.operation;

/**
 * Operations receive a board id, not a board reference, and each one resolves its own board from
 * that id.
 */
public interface DrawingOperation {
    /**
     * Assign the id of the target drawingBoard to the operation
     *
     * @param drawingBoardId id of the target drawingBoard
     */
    void setDrawingBoardId(String drawingBoardId);

    /**
     * Return whether the current operation can be executed
     *
     * @return true if current operation can be executed
     */
    boolean isExecutable();

    /**
     * Execute the operation, return true if the operation is executed successfully
     *
     * @return true if the operation is executed successfully
     */
    boolean doOperation();

    /**
     * Undo the operation
     */
    void undo();

    /**
     * Redo the operation
     */
    void redo();
}
