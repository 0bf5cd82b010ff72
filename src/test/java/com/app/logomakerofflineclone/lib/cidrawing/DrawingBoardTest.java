/*
 * Robolectric tests for the drawing board, run with native graphics so that rendered pixels can be
 * read. Each test gets a board from the DrawingBoardManager singleton, wired to a CiDrawingView
 * and two ImageViews, with one new layer selected and a PointerMode as the active mode. Helpers
 * insert aspect-locked photos, render the board into a 400 by 400 bitmap and push touches straight
 * into the board. Edits go through element methods, modes and the operation manager, whose undo
 * and redo are also exercised.
 */
package com.app.logomakerofflineclone.lib.cidrawing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.app.logomakerofflineclone.lib.cidrawing.board.ElementManager;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.GroupElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.behavior.ResizingDirection;
import com.app.logomakerofflineclone.lib.cidrawing.mode.InsertPhotoMode;
import com.app.logomakerofflineclone.lib.cidrawing.mode.InsertTextMode;
import com.app.logomakerofflineclone.lib.cidrawing.mode.PointerMode;
import com.app.logomakerofflineclone.lib.cidrawing.mode.transformation.ResizeMode;
import com.app.logomakerofflineclone.lib.cidrawing.operation.ArrangeOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.FlipOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.GroupElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.RemoveElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.operation.UngroupElementOperation;
import com.app.logomakerofflineclone.lib.cidrawing.persistence.ExportData;
import com.app.logomakerofflineclone.lib.cidrawing.view.CiDrawingView;

import com.app.logomakerofflineclone.utils.AppClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingBoardTest {
    private DrawingBoard board;
    private ElementManager manager;
    private PointerMode pointer;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        board = DrawingBoardManager.getInstance().createDrawingBoard();
        board.setupDrawingView(new CiDrawingView(activity), new ImageView(activity), new ImageView(activity));
        manager = board.getElementManager();
        // A layer is created and selected before anything is inserted, since inserts and the
        // assertions go through getCurrentLayer.
        manager.createNewLayer();
        manager.selectFirstVisibleLayer();
        pointer = new PointerMode(activity);
        // PointerMode is the mode in force for the touches sent by touch().
        board.getDrawingContext().setDrawingMode(pointer);
    }

    private PhotoElement photo(int color, float left, float top) {
        // A 20 by 10 bitmap has a 2:1 aspect, so with the ratio locked the 100 by 100 box gives a
        // 100 by 50 element centred vertically: left 200, top 200 yields (200, 225, 300, 275).
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        PhotoElement element = new PhotoElement();
        element.setBitmap(bitmap);
        element.setLockAspectRatio(true);
        InsertPhotoMode mode = new InsertPhotoMode();
        mode.setDrawingBoardId(board.getBoardId());
        mode.InsertPhotoWithValues(element, left, top, 100, 100);
        return element;
    }

    private Bitmap render() {
        // A fresh bitmap is fully transparent, so any pixel the board leaves undrawn reads with
        // alpha 0.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        ((DrawingBoardImpl) board).onDraw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    private void touch(int action, float x, float y) {
        // Sends events straight to the board's onTouchEvent, not through the view hierarchy.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        ((DrawingBoardImpl) board).onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void insertsATextAndAPhotoOnTopAndDrawsThem() {
        TextElement text = new TextElement();
        text.setText("Logo");
        text.setTextSize(40);
        InsertTextMode textMode = new InsertTextMode();
        textMode.setDrawingBoardId(board.getBoardId());
        textMode.InsertTextWithValues(text, 20, 60, 300, 300);
        PhotoElement photo = photo(Color.RED, 200, 200);

        DrawElement[] objects = manager.getCurrentLayer().getLayerObjects();
        // The photo was inserted after the text, so it is last in the layer and drawn on top.
        assertSame(photo, objects[objects.length - 1]);
        assertEquals(new RectF(200, 225, 300, 275), photo.getBoundingBox());
        // A hit test at the photo's centre also makes it the selection.
        assertTrue(pointer.hitTestForSwitchingMode(250, 250, 0));
        assertSame(photo, manager.getSelection().getElementsElement());

        Bitmap drawn = render();
        assertEquals(Color.RED, drawn.getPixel(250, 250));
        // setBitmapColor tints the photo; null removes the tint and the original red comes back.
        photo.setBitmapColor("#FF0000FF");
        assertEquals(Color.BLUE, render().getPixel(250, 250));
        photo.setBitmapColor(null);
        assertEquals(Color.RED, render().getPixel(250, 250));
        // Either the text's centre or a point 5 px right of its left edge must be painted, since
        // the centre may fall between glyphs.
        assertNotEquals(0, Color.alpha(drawn.getPixel((int) text.getBoundingBox().centerX(), (int) text.getBoundingBox().centerY()))
                + Color.alpha(drawn.getPixel((int) text.getLocX() + 5, (int) text.getBoundingBox().centerY())));
        float length = text.getArcPathLength();
        text.setTextSize(80);
        render();
        // Doubling the size from 40 to 80 is expected to roughly double the arc path length,
        // within a fifth of the old length, read after a fresh render.
        assertEquals(2 * length, text.getArcPathLength(), length / 5);
    }

    @Test
    public void transformsChangeTheBoundsAtOnce() {
        PhotoElement photo = photo(Color.BLUE, 0, 0);
        photo.move(10, 20);
        // Inserted at 0,0 the photo spans (0, 25, 100, 75); moving by 10, 20 gives (10, 45, 110,
        // 95).
        assertEquals(new RectF(10, 45, 110, 95), photo.getBoundingBox());

        ResizeMode resize = new ResizeMode();
        resize.setDrawingBoardId(board.getBoardId());
        resize.setElement(photo);
        resize.setResizingDirection(ResizingDirection.CENTER);
        // Dragging the bottom-right corner from (110, 95) to (160, 120) with CENTER resizing grows
        // both sides, so the width is 100 + 2 × 50 = 200 and the height is 50 + 2 × 25 = 100.
        resize.resizeElementBar(110, 95, 160, 120);
        assertEquals(200, photo.getBoundingBox().width(), 0.01f);
        assertEquals(100, photo.getBoundingBox().height(), 0.01f);

        // Turning 90 degrees about the actual reference point swaps the bounds to 100 by 200.
        photo.rotateSeek(90, photo.getActualReferencePoint().x, photo.getActualReferencePoint().y);
        assertEquals(100, photo.getBoundingBox().width(), 0.01f);
        assertEquals(200, photo.getBoundingBox().height(), 0.01f);
        // A second rotateSeek to 90 keeps the height at 200, so the angle is set, not added;
        // adding would give 180 degrees and a height of 100.
        photo.rotateSeek(90, photo.getActualReferencePoint().x, photo.getActualReferencePoint().y);
        assertEquals(200, photo.getBoundingBox().height(), 0.01f);

        RectF before = new RectF(photo.getBoundingBox());
        photo.setSelected(true);
        FlipOperation flip = new FlipOperation();
        flip.setFlipType(FlipOperation.FlipType.Horizontal);
        // The flip acts on the selected element, which is why setSelected comes first; the
        // mirrored bounds equal the old ones.
        board.getOperationManager().executeOperation(flip);
        assertEquals(before, photo.getBoundingBox());

        photo.skew(0.5f, 0, photo.getReferencePoint().x, photo.getReferencePoint().y);
        // A skew of 0.5 is expected to push the bounding height past 200.
        assertTrue(photo.getBoundingBox().height() > 200.5f);
    }

    @Test
    public void dragMovesAndHandlesDeleteAndResizeExceptWhenLocked() {
        PhotoElement photo = photo(Color.GREEN, 100, 100);
        // Placed at 100,100 the photo spans (100, 125, 200, 175); a 10 px drag from inside it
        // moves it to (110, 135, 210, 185).
        touch(MotionEvent.ACTION_DOWN, 150, 150);
        touch(MotionEvent.ACTION_MOVE, 160, 160);
        touch(MotionEvent.ACTION_UP, 160, 160);
        assertEquals(new RectF(110, 135, 210, 185), photo.getBoundingBox());

        // (210, 185) is the moved photo's bottom-right corner, where a drag resizes instead of
        // moving.
        touch(MotionEvent.ACTION_DOWN, 210, 185);
        touch(MotionEvent.ACTION_MOVE, 260, 210);
        touch(MotionEvent.ACTION_UP, 260, 210);
        assertTrue(photo.getBoundingBox().width() > 100);

        photo.setItemLock(true);
        RectF locked = new RectF(photo.getBoundingBox());
        // A locked element ignores the drag but still becomes the selection.
        touch(MotionEvent.ACTION_DOWN, locked.centerX(), locked.centerY());
        touch(MotionEvent.ACTION_MOVE, locked.centerX() + 30, locked.centerY());
        touch(MotionEvent.ACTION_UP, locked.centerX() + 30, locked.centerY());
        assertEquals(locked, photo.getBoundingBox());
        assertSame(photo, manager.getSelection().getElementsElement());

        photo.setItemLock(false);
        // A tap on the top-left corner of the unlocked photo removes it from the layer.
        touch(MotionEvent.ACTION_DOWN, locked.left, locked.top);
        touch(MotionEvent.ACTION_UP, locked.left, locked.top);
        assertEquals(0, manager.getCurrentLayer().getElements().length);
    }

    @Test
    public void removeUndoRedoAndArrange() {
        PhotoElement a = photo(Color.RED, 0, 0), b = photo(Color.GREEN, 0, 0), c = photo(Color.BLUE, 0, 0);
        // a, b and c are inserted in that order. Undoing the removal of b puts it back between a
        // and c, redo removes it again, and the last undo restores all three before arranging.
        board.getOperationManager().executeOperation(new RemoveElementOperation(b));
        assertArrayEquals(new DrawElement[]{a, c}, manager.getCurrentLayer().getElements());
        board.getOperationManager().undo();
        assertArrayEquals(new DrawElement[]{a, b, c}, manager.getCurrentLayer().getElements());
        board.getOperationManager().redo();
        assertArrayEquals(new DrawElement[]{a, c}, manager.getCurrentLayer().getElements());
        board.getOperationManager().undo();

        // The arrange operations move the selected element a forward one step, then to the end,
        // then to the start; undo reverses only the last move.
        a.setSelected(true);
        ArrangeOperation forward = new ArrangeOperation();
        forward.setArrangeType(ArrangeOperation.ArrangeType.BringForward);
        board.getOperationManager().executeOperation(forward);
        assertArrayEquals(new DrawElement[]{b, a, c}, manager.getCurrentLayer().getElements());
        ArrangeOperation front = new ArrangeOperation();
        front.setArrangeType(ArrangeOperation.ArrangeType.BringToFront);
        board.getOperationManager().executeOperation(front);
        assertArrayEquals(new DrawElement[]{b, c, a}, manager.getCurrentLayer().getElements());
        ArrangeOperation back = new ArrangeOperation();
        back.setArrangeType(ArrangeOperation.ArrangeType.SendToBack);
        board.getOperationManager().executeOperation(back);
        assertArrayEquals(new DrawElement[]{a, b, c}, manager.getCurrentLayer().getElements());
        board.getOperationManager().undo();
        assertArrayEquals(new DrawElement[]{b, c, a}, manager.getCurrentLayer().getElements());
    }

    @Test
    public void groupsAndUngroupsTheSelection() {
        PhotoElement a = photo(Color.RED, 0, 0), b = photo(Color.GREEN, 200, 200), c = photo(Color.BLUE, 0, 200);
        a.setSelected(true);
        c.setSelected(true);
        // a at (0, 25, 100, 75) and c at (0, 225, 100, 275) are selected, and b is not.
        board.getOperationManager().executeOperation(new GroupElementOperation());
        DrawElement[] grouped = manager.getCurrentLayer().getElements();
        assertEquals(2, grouped.length);
        // The group comes after the remaining b, and its bounds are the union of a and c: (0, 25,
        // 100, 275).
        assertSame(b, grouped[0]);
        GroupElement group = (GroupElement) grouped[1];
        assertEquals(new RectF(0, 25, 100, 275), group.getBoundingBox());

        group.move(5, 5);
        // Moving the group moves its children, so a's left goes from 0 to 5.
        assertEquals(5, a.getLocX(), 0.01f);
        board.getOperationManager().executeOperation(new UngroupElementOperation());
        // Ungrouping puts the children back in their old order at the group's index.
        assertArrayEquals(new DrawElement[]{b, a, c}, manager.getCurrentLayer().getElements());
        board.getOperationManager().undo();
        // Undo brings back the same group object, not a new one.
        assertSame(group, manager.getCurrentLayer().getElements()[1]);
    }

    @Test
    public void exportThenImportGivesTheSameElements() throws Exception {
        ((DrawingBoardImpl) board).setCanvasSizeKey("ICON");
        ((DrawingBoardImpl) board).setCanvasWidthKey(1024);
        ((DrawingBoardImpl) board).setCanvasHeightKey(1024);
        ((DrawingBoardImpl) board).setBackgroundColor("#FF112233");
        TextElement text = new TextElement();
        text.setText("Hello");
        text.setTextSize(30);
        text.setTextColor("#FF00FF00");
        InsertTextMode textMode = new InsertTextMode();
        textMode.setDrawingBoardId(board.getBoardId());
        textMode.InsertTextWithValues(text, 50, 80, 300, 300);
        // The font is set after insertion, reading f0.ttf through the app's asset manager.
        text.setFont(AppClass.assetManager, "f0.ttf");
        PhotoElement photo = photo(Color.MAGENTA, 100, 100);
        // Visibility is turned off to check that the hidden flag survives export and import.
        photo.setItemVisible(false);

        // Export yields metadata, from which the canvas keys set above are read back, and separate
        // resources that are passed alongside it on import.
        ExportData data = board.exportData();
        assertEquals("ICON", data.getMetaData().getString("canvas_size_type"));
        assertEquals(1024, data.getMetaData().getInt("canvas_width"));

        // The copy board is built from the metadata and then filled by importData, so its layer 0
        // holds the text and then the photo in their original order.
        DrawingBoard copy = DrawingBoardManager.getInstance().createDrawingBoard(data.getMetaData());
        copy.importData(data.getMetaData(), data.getResources());
        DrawElement[] elements = copy.getElementManager().getLayers()[0].getElements();
        assertEquals(2, elements.length);
        TextElement textCopy = (TextElement) elements[0];
        assertEquals("Hello", textCopy.getText());
        assertEquals("#FF00FF00", textCopy.getTextColor());
        // Text bounds are compared to within half a pixel, photo bounds exactly.
        assertEquals(text.getBoundingBox().left, textCopy.getBoundingBox().left, 0.5f);
        PhotoElement photoCopy = (PhotoElement) elements[1];
        assertEquals(Color.MAGENTA, photoCopy.getBitmap().getPixel(3, 3));
        assertEquals(photo.getBoundingBox(), photoCopy.getBoundingBox());
        assertTrue(!photoCopy.isItemVisible());
        assertEquals("#FF112233", ((DrawingBoardImpl) copy).getBackgroundColor());
        // Import leaves nothing selected.
        assertNull(copy.getElementManager().getSelection().getElementsElement());
    }
}
