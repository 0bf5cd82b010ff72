package com.app.logomakerofflineclone.lib.cidrawing.mode;

import com.app.logomakerofflineclone.lib.cidrawing.core.Vector2;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.operation.InsertElementOperation;

/**
 * Puts a photo on the board.
 */
public class InsertPhotoMode extends DrawingMode {

    /** Fits element into the box of width by height at (left, top), on top of the current layer. */
    public void InsertPhotoWithValues(PhotoElement element, float left, float top, float width, float height) {
        // The element is placed before the insert operation runs, so it goes in with its final
        // position and size.
        element.setupElementByVector(new Vector2(left, top, left + width, top + height));
        drawingBoard.getOperationManager().executeOperation(new InsertElementOperation(element));
    }
}
