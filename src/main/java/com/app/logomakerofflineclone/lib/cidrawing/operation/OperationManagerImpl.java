package com.app.logomakerofflineclone.lib.cidrawing.operation;

import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;

import java.util.ArrayList;
import java.util.List;

/**
 * A board's undo history: the operations done, of which the first {@code done} can be undone and
 * the rest redone. A new operation drops what could be redone. The board is redrawn after each
 * step.
 */
public class OperationManagerImpl implements OperationManager {
    private final DrawingBoard drawingBoard;
    private final List<DrawingOperation> history = new ArrayList<>();
    private int done;

    public OperationManagerImpl(DrawingBoard drawingBoard) {
        this.drawingBoard = drawingBoard;
    }

    @Override
    public List<DrawingOperation> getOperationHistory() {
        // A copy, so callers cannot change the history through it.
        return new ArrayList<>(history);
    }

    @Override
    public void executeOperation(DrawingOperation operation) {
        // Bound to this board before it is checked or run.
        operation.setDrawingBoardId(drawingBoard.getBoardId());
        // An operation that is not executable or that fails is never recorded, but the board is
        // still redrawn.
        if (operation.isExecutable() && operation.doOperation()) {
            // Drops everything that could still be redone. With 5 operations and done = 3, indexes
            // 3 and 4 go.
            history.subList(done, history.size()).clear();
            history.add(operation);
            done = history.size();
        }
        redraw();
    }

    @Override
    public void undo() {
        // The last undoable operation sits at done - 1.
        if (done > 0) history.get(--done).undo();
        redraw();
    }

    @Override
    public void redo() {
        if (done < history.size()) history.get(done++).redo();
        redraw();
    }

    @Override
    public void undoToOperation(DrawingOperation operation) {
        // Undoes until done equals index, so the given operation is undone as well. An unknown
        // operation (index -1) changes nothing.
        int index = history.indexOf(operation);
        while (index >= 0 && done > index) undo();
    }

    @Override
    public void redoToOperation(DrawingOperation operation) {
        // Redoes until done is index + 1, so the given operation is redone as well. Each step
        // redraws.
        int index = history.indexOf(operation);
        while (index >= 0 && done <= index) redo();
    }

    private void redraw() {
        if (drawingBoard.getDrawingView() != null) drawingBoard.getDrawingView().notifyViewUpdated();
    }
}
