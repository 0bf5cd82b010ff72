/*
 * Contract for executing drawing operations and moving back or forward through their history, one
 * step at a time or up to a given operation.
 */
package com.app.logomakerofflineclone.lib.cidrawing.operation;

import java.util.List;

public interface OperationManager {
    List<DrawingOperation> getOperationHistory();

    void undo();

    void redo();

    void executeOperation(DrawingOperation operation);

    void undoToOperation(DrawingOperation operation);

    void redoToOperation(DrawingOperation operation);
}
