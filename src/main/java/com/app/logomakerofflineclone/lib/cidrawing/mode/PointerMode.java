/*
 * Turns touch events into selection and transformation of the current layer's elements.
 * ACTION_DOWN decides the gesture: a handle of the selected element, a hit on some element (which
 * becomes selected and then moves), or empty space (which clears the selection). ACTION_MOVE
 * applies that gesture step by step, measuring from the previous touch point, and ACTION_UP
 * completes delete or "more" only if the finger is still on the same handle. onDraw paints the
 * selection frame and handles at the corners where handleAt looks for them, so these two must be
 * kept in step.
 */
package com.app.logomakerofflineclone.lib.cidrawing.mode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.app.logomakerofflineclone.EditorActivity;
import com.app.logomakerofflineclone.eventes.ElementBringToFrontEvent;
import com.app.logomakerofflineclone.eventes.ElementRemoveEvent;
import com.app.logomakerofflineclone.eventes.ElementSelectionEvent;
import com.app.logomakerofflineclone.eventes.MessageEvent;
import com.app.logomakerofflineclone.lib.cidrawing.board.ElementManager;
import com.app.logomakerofflineclone.lib.cidrawing.board.Layer;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.operation.RemoveElementOperation;

import org.greenrobot.eventbus.EventBus;

/**
 * Selects and transforms elements by touch. A tap selects the top visible element under it, and
 * dragging moves it unless it is locked. The selected element's box has four handles: delete
 * (top left), rotate (top right), resize (bottom right) and "more" (bottom left). Touches,
 * selections and removals are posted on the EventBus.
 */
public class PointerMode extends DrawingMode {
    /**
     * The gesture of the current touch sequence. It is chosen on ACTION_DOWN and reset on
     * ACTION_UP or ACTION_CANCEL.
     */
    private enum Action {NONE, MOVE, DELETE, ROTATE, RESIZE, MORE}

    public DrawElement currentElement;
    /**
     * 16 density-independent pixels in screen pixels, for example 32 at density 2. It is both the
     * hit radius of a handle and half the size of its drawn icon.
     */
    private final float handleRadius;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Action action = Action.NONE;
    /**
     * Previous touch point. It is updated after every event, so each ACTION_MOVE applies only the
     * change since the last event.
     */
    private float lastX, lastY;

    public PointerMode(Context context) {
        handleRadius = 16 * context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2);
        framePaint.setColor(Color.GRAY);
    }

    /** Makes the element under (x, y) the current one, preferring one already selected. */
    public boolean hitTestForSwitchingMode(float x, float y, int motionAction) {
        DrawElement element = elementAt(x, y);
        // A miss leaves the selection and currentElement unchanged.
        if (element != null) select(element);
        return element != null;
    }

    private ElementManager manager() {
        return drawingBoard.getElementManager();
    }

    /**
     * Walks the layer from the last element back. An element that is already selected wins at
     * once, even under others. Otherwise the first hit from the end wins. Example: with [A, B, C]
     * and a touch hitting A and C, A is returned if it is selected, and C otherwise.
     */
    private DrawElement elementAt(float x, float y) {
        Layer layer = manager().getCurrentLayer();
        if (layer == null) return null;
        DrawElement[] elements = layer.getElements();
        DrawElement found = null;
        for (int i = elements.length - 1; i >= 0; i--) {
            DrawElement element = elements[i];
            if (element.isItemVisible() && element.hitTest(x, y)) {
                if (element.isSelected()) return element;
                if (found == null) found = element;
            }
        }
        return found;
    }

    private void select(DrawElement element) {
        // An already selected element keeps the rest of the selection; otherwise the other
        // elements are deselected first.
        if (!element.isSelected()) {
            manager().clearSelection();
            element.setSelected(true);
        }
        currentElement = element;
        EventBus.getDefault().post(new ElementSelectionEvent(element));
    }

    private Action handleAt(DrawElement element, float x, float y) {
        // Locked elements offer no handles at all.
        if (element.isItemLock()) return Action.NONE;
        RectF box = element.getBoundingBox();
        // The corners are tested in a fixed order, so on a box smaller than the handles the
        // earlier action wins. Example: with a radius of 32 and a 20x20 box, a touch at the box's
        // centre is within reach of every corner and gives DELETE.
        if (Math.hypot(x - box.left, y - box.top) <= handleRadius) return Action.DELETE;
        if (Math.hypot(x - box.right, y - box.top) <= handleRadius) return Action.ROTATE;
        if (Math.hypot(x - box.right, y - box.bottom) <= handleRadius) return Action.RESIZE;
        if (Math.hypot(x - box.left, y - box.bottom) <= handleRadius) return Action.MORE;
        return Action.NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                DrawElement selected = manager().getSelection().getElementsElement();
                // Handles are checked before hit-testing, so a touch on a handle that lies outside
                // the element's shape still acts on the selection.
                action = selected == null ? Action.NONE : handleAt(selected, x, y);
                if (action != Action.NONE) {
                    currentElement = selected;
                } else {
                    DrawElement hit = elementAt(x, y);
                    if (hit == null) {
                        manager().clearSelection();
                        currentElement = null;
                    } else {
                        select(hit);
                        // Set even for a locked element; the lock check in ACTION_MOVE then keeps
                        // it from moving.
                        action = Action.MOVE;
                    }
                }
                post("action_down");
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentElement != null && !currentElement.isItemLock()) {
                    RectF box = currentElement.getBoundingBox();
                    float cx = box.centerX(), cy = box.centerY();
                    if (action == Action.MOVE) {
                        // Moves by the step since the previous event, not since the touch began.
                        currentElement.move(x - lastX, y - lastY);
                    } else if (action == Action.ROTATE) {
                        // Rotates by the change in angle of the touch as seen from the box centre.
                        // Example: centre (0,0), last point (10,0), new point (0,10) gives 90
                        // degrees.
                        currentElement.rotate((float) Math.toDegrees(Math.atan2(y - cy, x - cx)
                                - Math.atan2(lastY - cy, lastX - cx)), cx, cy);
                    } else if (action == Action.RESIZE) {
                        // Scales evenly by the ratio of the distances from the centre. Example:
                        // from 50 to 60 pixels gives 1.2. Zero distances are skipped to avoid
                        // dividing by zero.
                        float from = (float) Math.hypot(lastX - cx, lastY - cy);
                        float to = (float) Math.hypot(x - cx, y - cy);
                        if (from > 0 && to > 0) currentElement.scale(to / from, to / from, cx, cy);
                    }
                }
                post("action_move");
                break;
            case MotionEvent.ACTION_UP:
                DrawElement element = currentElement;
                // Removal happens only if the finger lifts still within the delete handle, so
                // sliding off it cancels the delete.
                if (element != null && action == Action.DELETE && handleAt(element, x, y) == Action.DELETE) {
                    drawingBoard.getOperationManager().executeOperation(new RemoveElementOperation(element));
                    EventBus.getDefault().post(new ElementRemoveEvent(element));
                } else if (element != null && action == Action.MORE && handleAt(element, x, y) == Action.MORE) {
                    EventBus.getDefault().post(new ElementBringToFrontEvent());
                }
                action = Action.NONE;
                post("action_up");
                break;
            case MotionEvent.ACTION_CANCEL:
                action = Action.NONE;
                post("action_cancel");
                break;
        }
        // Also set on ACTION_DOWN, so the first move is measured from the point where the finger
        // went down.
        lastX = x;
        lastY = y;
        if (drawingBoard.getDrawingView() != null) drawingBoard.getDrawingView().notifyViewUpdated();
        // Every event is consumed, even one that touched nothing.
        return true;
    }

    private void post(String name) {
        // Posts the current element's box, truncated to whole pixels, or an all-zero box when
        // nothing is current.
        RectF box = currentElement == null ? new RectF() : currentElement.getBoundingBox();
        EventBus.getDefault().post(new MessageEvent(name, (int) box.left, (int) box.top, (int) box.width(), (int) box.height()));
    }

    /** Draws the frame and handles of the selection. */
    @Override
    public void onDraw(Canvas canvas) {
        // Follows the selection's element, which can differ from currentElement.
        DrawElement selected = manager().getSelection().getElementsElement();
        if (selected == null) return;
        RectF box = selected.getBoundingBox();
        canvas.drawRect(box, framePaint);
        drawHandle(canvas, EditorActivity.bitmapClose, box.left, box.top);
        drawHandle(canvas, EditorActivity.bitmapRotate, box.right, box.top);
        drawHandle(canvas, EditorActivity.bitmapRightBottom, box.right, box.bottom);
        drawHandle(canvas, EditorActivity.bitmapBringToFront, box.left, box.bottom);
    }

    private void drawHandle(Canvas canvas, Bitmap bitmap, float x, float y) {
        // A handle whose icon bitmap is null is skipped. The icon is stretched into a square of
        // twice the radius, centred on the corner.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new RectF(x - handleRadius, y - handleRadius, x + handleRadius, y + handleRadius), null);
        }
    }
}
