package com.app.logomakerofflineclone.lib.cidrawing.mode;

import com.app.logomakerofflineclone.lib.cidrawing.core.CiPaint;
import com.app.logomakerofflineclone.lib.cidrawing.core.Vector2;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.operation.InsertElementOperation;

/**
 * Puts a text on the board, drawn with the board's default paint.
 */
public class InsertTextMode extends DrawingMode {
    private TextElement textElement;

    public void setTextElement(TextElement textElement) {
        this.textElement = textElement;
    }

    /** Places element at (left, top) in a box of width by height, on top of the current layer. */
    public void InsertTextWithValues(TextElement element, float left, float top, float width, float height) {
        // The text gets its own CiPaint built from the board's default paint rather than that
        // paint object itself.
        element.setPaint(new CiPaint(drawingBoard.getDrawingContext().getPaint()));
        element.setupElementByVector(new Vector2(left, top, left + width, top + height));
        drawingBoard.getOperationManager().executeOperation(new InsertElementOperation(element));
    }
}
