/*
 * Drives EditorActivity under Robolectric with native graphics. Each test opens the editor through
 * an intent carrying a type and a canvas size, then clicks toolbar buttons, centres list items,
 * sets sliders and sends raw touch events. It checks the result on the DrawingBoard's current
 * layer or on the affected views. The board is read by reflection from the activity's private
 * drawingBoard field. Most helpers drain the main looper after acting, so posted work lands before
 * the next assertion, and work that leaves the main thread, such as image loads, is polled with
 * waitFor.
 */
package com.app.logomakerofflineclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.lib.cidrawing.DrawingBoard;
import com.app.logomakerofflineclone.lib.cidrawing.element.DrawElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.PhotoElement;
import com.app.logomakerofflineclone.lib.cidrawing.element.TextElement;
import com.app.logomakerofflineclone.utils.Constants;
import com.app.logomakerofflineclone.utils.GradientView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * NATIVE graphics mode gives real bitmap pixels and canvas drawing, which the pixel checks in
 * styleALogo, setTheBackground and saveToTheGalleryAndAsADesign read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJobsTest {
    /**
     * Set by open(); every helper reads views and the board through it, so after a second open()
     * in leaveWithADraftAndGetItBack they act on the newer editor.
     */
    private EditorActivity activity;

    /**
     * setup() takes the activity to the resumed state with its layout shown; type, width and
     * height are the only extras the tests pass, such as ICON at 1024 by 1024 or THUMBNAIL at 1280
     * by 720.
     */
    private EditorActivity open(String type, int width, int height) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("type", type).putExtra("width", width).putExtra("height", height);
        activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        return activity;
    }

    /**
     * Runs main-looper tasks due within the next two seconds of simulated time, so delayed posts,
     * animations and smooth scrolls complete without real waiting.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets background work such as Glide's loads finish, for up to five seconds. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks before each round and polls at most 100 times: each round sleeps the test thread
        // 50 ms so background threads can progress, then idles the looper so results they posted
        // are delivered.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        // Fails with a plain assertion when the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }

    /** FileProvider keeps the folders of the first app it served; each test's app has its own. */
    static void forgetFileProviderRoots() throws Exception {
        // The field is static, so it is read with a null receiver; the cast assumes the stored
        // value is a Map.
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private DrawingBoard board() {
        try {
            // A renamed or removed field surfaces as an AssertionError wrapping the reflection
            // failure.
            Field field = EditorActivity.class.getDeclaredField("drawingBoard");
            field.setAccessible(true);
            return (DrawingBoard) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private DrawElement[] elements() {
        // Only the current layer is read, so tests assume every element they add lands there;
        // array order is z order, with send-to-back giving index 0 and bring-to-front the last
        // index, as moreHandleOpensTheMoreToolsBar expects.
        return board().getElementManager().getCurrentLayer().getLayerObjects();
    }

    /**
     * performClick runs the listener synchronously; the idle afterwards lets dialogs, panels and
     * posted updates it started appear before the caller looks for them.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Assumes the latest dialog is the text dialog opened by the previous click, with an ed_text
     * field and an add_text_btn button; the same dialog serves both adding and editing text.
     */
    private Dialog typeIntoDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_text)).setText(text);
        dialog.findViewById(R.id.add_text_btn).performClick();
        idle();
        return dialog;
    }

    /**
     * Relies on the new text being the last element of the current layer; if nothing was added and
     * the last element is a logo, the cast throws.
     */
    private TextElement addText(String text) throws Exception {
        click(R.id.textBtn);
        typeIntoDialog(text);
        DrawElement[] elements = elements();
        return (TextElement) elements[elements.length - 1];
    }

    /** Centres item position of a centring slider, as a user's swipe ends. */
    static void pick(RecyclerView list, int position) {
        // Scrolling first lays the item out; findViewByPosition returns null for a detached
        // position, which the assertNotNull reports.
        list.scrollToPosition(position);
        idle();
        View child = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(child);
        // dx is the item's centre minus the list's centre; for example, an item spanning 300 to
        // 400 in a list 1000 wide gives 350 - 500 = -150, a scroll of 150 to the left.
        int dx = (child.getLeft() + child.getRight()) / 2 - list.getWidth() / 2;
        // A zero distance would start no scroll, so 1 pixel is used, letting a scroll still begin
        // and end even when the item is already centred.
        list.smoothScrollBy(dx == 0 ? 1 : dx, 0);
        idle();
    }

    /**
     * Builds one single-pointer event with downTime 0 and no meta state and dispatches it
     * directly, so x and y are in the view's own coordinates; no idle follows.
     */
    static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /**
     * setProgress fires onProgressChanged only when the value changes, with fromUser false;
     * nothing is idled, so callers assert values the listener stores at once.
     */
    private void slide(int id, int progress) {
        SeekBar bar = activity.findViewById(id);
        bar.setProgress(progress);
    }

    @Test
    public void addEditDuplicateAndDeleteAText() throws Exception {
        open("ICON", 1024, 1024);
        // addText leaves the new text selected and its text panel visible.
        TextElement text = addText("Hello");
        assertEquals("Hello", text.getText());
        assertTrue(text.isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView).getVisibility());

        // Editing reuses the dialog but keeps the same element object, so the original reference
        // sees the new string.
        click(R.id.text_edit_buttonText);
        typeIntoDialog("World");
        assertEquals("World", text.getText());

        // A DOWN a quarter of the way across the arc circle slider makes the arc value non-zero
        // before duplicating, so the copy can be checked to carry it.
        click(R.id.textArcBtn);
        View circle = activity.findViewById(R.id.textArcseekbar2);
        touch(circle, MotionEvent.ACTION_DOWN, circle.getWidth() / 4f, 1);
        // The duplicate is a new object appended at index 1 with the same text and arc value.
        click(R.id.duplicateTextBtn);
        DrawElement[] two = elements();
        assertEquals(2, two.length);
        assertEquals("World", ((TextElement) two[1]).getText());
        assertNotSame(text, two[1]);
        assertNotEquals(0, text.getArcCircle());
        assertEquals(text.getArcCircle(), ((TextElement) two[1]).getArcCircle());

        // Delete removes the selected element, leaving one.
        click(R.id.deleteImageViewText);
        assertEquals(1, elements().length);
    }

    @Test
    public void styleAText() throws Exception {
        open("ICON", 1024, 1024);
        TextElement text = addText("Style");

        // Fonts and colours are centring sliders: the centred position picks the same index in
        // Constants.textFontsList and Constants.colorsList.
        click(R.id.textFontsBtn);
        pick(activity.findViewById(R.id.textFontsList), 3);
        assertEquals(Constants.textFontsList.get(3), text.getFont());

        click(R.id.textColorsBtn);
        pick(activity.findViewById(R.id.textColorsList), 5);
        assertEquals(Constants.colorsList.get(5), text.getTextColor());
        // In the custom picker, a DOWN at the right end of the bottom strip gives a colour other
        // than list entry 5.
        click(R.id.pick_color_text);
        GradientView strip = activity.findViewById(R.id.bottom);
        touch(strip, MotionEvent.ACTION_DOWN, strip.getWidth(), 1);
        assertNotEquals(Constants.colorsList.get(5), text.getTextColor());

        click(R.id.textStrokeBtn);
        // The test expects stroke progress 48 to give a stroke width of 4, not the raw progress.
        slide(R.id.textstrokeWidth, 48);
        RecyclerView strokeColors = activity.findViewById(R.id.textStrokeColorsList);
        // Stroke colour rows are plain clicks, not centred; the stored colour is the string at the
        // same index, 3, of R.array.color_array.
        strokeColors.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.color_item_view).performClick();
        assertEquals(4, text.getStroke_width());
        assertEquals(activity.getResources().getStringArray(R.array.color_array)[3], text.getStrokeColor());

        click(R.id.textOutlineBtn);
        RecyclerView outlineColors = activity.findViewById(R.id.textOutlineColorsList);
        // Outline position 0 opens the colour picker layout rather than applying a colour.
        outlineColors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.color_item_view).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.colorPickerLayout).getVisibility());
        // A DOWN at the top square's top-left corner, then at the strip's right end, must store
        // opaque red as an eight-digit uppercase ARGB hex string, "#FFFF0000".
        touch(activity.findViewById(R.id.top), MotionEvent.ACTION_DOWN, 0, 0);
        touch(strip, MotionEvent.ACTION_DOWN, strip.getWidth(), 1);
        assertEquals(String.format("#%08X", Color.RED), text.getOutlineColor());

        // Spacing, opacity and shadow radius read back the raw progress, 20, 100 and 5, and each
        // of bold, italic and underline toggles on from off.
        click(R.id.textSpacingBtn);
        slide(R.id.textletterspacing, 20);
        click(R.id.textOpacityBtn);
        slide(R.id.textOpacityseekbar, 100);
        click(R.id.textShadowBtn);
        slide(R.id.seekbarShadowRadius, 5);
        click(R.id.textbold);
        click(R.id.textitalic);
        click(R.id.textunderline);
        assertEquals(20, text.getLetterSpacing());
        assertEquals(100, text.getOpacity());
        assertEquals(5, text.getShadowRadius());
        assertTrue(text.isTextBold() && text.isTextItalic() && text.isTextUnderline());

        // Preset gradient 2 is applied asynchronously, so its shader is polled for.
        click(R.id.textGradient);
        pick(activity.findViewById(R.id.textgradientlist), 2);
        waitFor(() -> text.getShaderGradient() != null);
        // A DOWN at the strip's end in the custom gradient picker turns gradient mode on.
        click(R.id.custom_gradient_text);
        View gradientStrip = activity.findViewById(R.id.gradient_bottom);
        touch(gradientStrip, MotionEvent.ACTION_DOWN, gradientStrip.getWidth(), 1);
        assertTrue(text.isGradientEnabled());
        // After the second colour chip is chosen and set mid-strip, Done and reopening must not
        // keep that chip active: touching the strip end again leaves the stored end colour
        // unchanged.
        click(R.id.gradientColor2View);
        touch(gradientStrip, MotionEvent.ACTION_DOWN, gradientStrip.getWidth() / 2f, 1);
        String end = text.getGradientEndColor();
        click(R.id.gradientPickerDone);
        click(R.id.custom_gradient_text);
        touch(gradientStrip, MotionEvent.ACTION_DOWN, gradientStrip.getWidth(), 1);
        assertEquals(end, text.getGradientEndColor());

        // The right end of the shadow X slider gives 30.
        click(R.id.textShadowBtn);
        View shadowX = activity.findViewById(R.id.seekbarShadowX);
        touch(shadowX, MotionEvent.ACTION_DOWN, shadowX.getWidth(), 1);
        assertEquals(30, text.getShadow_transformX());
        // The curve slider's left end gives a Y1 value of -150; the arc circle slider is non-zero
        // at a quarter and returns to 0 at its middle.
        click(R.id.textArcBtn);
        View curve = activity.findViewById(R.id.textArcseekbar);
        touch(curve, MotionEvent.ACTION_DOWN, 0, 1);
        assertEquals(-150, text.getY1Value(), 0.01f);
        View circle = activity.findViewById(R.id.textArcseekbar2);
        touch(circle, MotionEvent.ACTION_DOWN, circle.getWidth() / 4f, 1);
        assertNotEquals(0, text.getArcCircle());
        touch(circle, MotionEvent.ACTION_DOWN, circle.getWidth() / 2f, 1);
        assertEquals(0, text.getArcCircle());
    }

    /** Taps item position of the picker dialog's current page. */
    private void pickFromDialog(int position) {
        // The picker is a DialogFragment tagged "fragment"; the idle lets its grid bind before the
        // holder is read. Each item shows either image_grid or image_grid_logo, and the visible
        // one takes the click, so one helper serves logo, shape and background pages.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("fragment");
        RecyclerView grid = dialog.requireView().findViewById(R.id.recycler_inner_fragment);
        idle();
        View item = grid.findViewHolderForAdapterPosition(position).itemView;
        item.findViewById(item.findViewById(R.id.image_grid).getVisibility() == View.VISIBLE ? R.id.image_grid : R.id.image_grid_logo).performClick();
        idle();
    }

    /**
     * Writes a solid-colour PNG to the cache directory, named after the colour value so different
     * colours never share a file; PNG is lossless, so quality 100 has no effect.
     */
    private java.io.File imageFile(int width, int height, int color) throws Exception {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        java.io.File file = new java.io.File(activity.getCacheDir(), "picked" + color + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void addALogoAShapeAndAPhotoFromTheGallery() throws Exception {
        open("ICON", 1024, 1024);
        // Logo and shape images load in the background, so the element count is polled.
        click(R.id.logosBtn);
        pickFromDialog(0);
        waitFor(() -> elementCount() == 1);
        click(R.id.shapesBtn);
        pickFromDialog(1);
        waitFor(() -> elementCount() == 2);
        // A shape arrives as a PhotoElement that is already selected.
        assertTrue(elements()[1] instanceof PhotoElement);
        assertTrue(elements()[1].isSelected());
        // Tapping the shape's centre selects it through the canvas and opens its panel before the
        // gallery button is used.
        tap(elements()[1].getBoundingBox().centerX(), elements()[1].getBoundingBox().centerY());

        click(R.id.toolsGalleryBtn0);
        // The gallery button starts a chooser for result whose wrapped request is
        // ACTION_GET_CONTENT; a file URI is sent back in its place.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent request = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(imageFile(40, 20, Color.BLUE))));
        waitFor(() -> elementCount() == 3);
        PhotoElement photo = (PhotoElement) elements()[2];
        // The new photo keeps the picked pixels and the 40 by 20 shape, so width over height is 2.
        assertEquals(Color.BLUE, photo.getBitmap().getPixel(5, 5));
        assertEquals(2f, photo.getBoundingBox().width() / photo.getBoundingBox().height(), 0.01f);

        // A text file returned as the pick must show a progress dialog, dismiss it once decoding
        // fails, and add nothing, so the count stays at 3.
        java.io.File notAnImage = new java.io.File(activity.getCacheDir(), "notes.txt");
        java.nio.file.Files.write(notAnImage.toPath(), "not an image".getBytes());
        click(R.id.toolsGalleryBtn0);
        chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(notAnImage)));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof android.app.ProgressDialog);
        waitFor(() -> !loading.isShowing());
        assertEquals(3, elementCount());
    }

    private int elementCount() {
        return elements().length;
    }

    /** A tap on the canvas, which selects the element there and opens its panel. */
    private void tap(float x, float y) {
        // A DOWN and UP at one point with no move form a tap; callers pass bounding-box
        // coordinates directly, so the tests treat board and view coordinates as the same.
        View canvas = activity.findViewById(R.id.drawing_view);
        touch(canvas, MotionEvent.ACTION_DOWN, x, y);
        touch(canvas, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    /**
     * The new logo is appended at index before, and it is tapped so its tools panel is open for
     * the caller.
     */
    private PhotoElement addLogo() throws Exception {
        int before = elementCount();
        click(R.id.logosBtn);
        pickFromDialog(0);
        waitFor(() -> elementCount() == before + 1);
        PhotoElement logo = (PhotoElement) elements()[before];
        tap(logo.getBoundingBox().centerX(), logo.getBoundingBox().centerY());
        return logo;
    }

    @Test
    public void styleALogo() throws Exception {
        open("ICON", 1024, 1024);
        PhotoElement logo = addLogo();
        // Colour entry 4 is stored as the bitmap colour; the solid list stores its choice
        // separately, as the darken colour.
        click(R.id.toolsColorsBtn);
        pick(activity.findViewById(R.id.logosColorsList), 4);
        assertEquals(Constants.colorsList.get(4), logo.getBitmapColor());

        click(R.id.toolsColorsSolidBtn);
        pick(activity.findViewById(R.id.logosColorsSolidList), 6);
        assertEquals(Constants.colorsList.get(6), logo.getBitmapColorDarken());
        // The solid picker yields red from the top's corner and the strip's end; Color.parseColor
        // compares it regardless of the string's format.
        click(R.id.pick_color_logo_solid);
        View strip = activity.findViewById(R.id.bottom);
        touch(activity.findViewById(R.id.top), MotionEvent.ACTION_DOWN, 0, 0);
        touch(strip, MotionEvent.ACTION_DOWN, strip.getWidth(), 1);
        assertEquals(Color.RED, Color.parseColor(logo.getBitmapColorDarken()));

        // Masking preset 3 is applied asynchronously; a custom gradient afterwards resets the mask
        // position to 0 and builds a mask bitmap 512 pixels wide.
        click(R.id.toolsMaskingBtn);
        pick(activity.findViewById(R.id.logosMaskingList), 3);
        waitFor(() -> logo.getBitmapMaskPos() == 3);
        click(R.id.custom_gradient_logo);
        View gradientStrip = activity.findViewById(R.id.gradient_bottom);
        touch(gradientStrip, MotionEvent.ACTION_DOWN, gradientStrip.getWidth(), 1);
        assertEquals(0, logo.getBitmapMaskPos());
        assertEquals(512, logo.getBitmapMask().getWidth());

        // The logo alone is drawn onto a bitmap the size of the canvas view: the pixel two in from
        // its box's top-left corner is fully transparent, and the centre's alpha is 90, within 2,
        // matching the opacity progress.
        click(R.id.toolsOpacityBtn);
        slide(R.id.seekbarLogoOpacity, 90);
        assertEquals(90, logo.getBitmapOpacity());
        View canvas = activity.findViewById(R.id.drawing_view);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        logo.drawElement(new android.graphics.Canvas(drawn));
        android.graphics.RectF box = logo.getBoundingBox();
        assertEquals(0, Color.alpha(drawn.getPixel((int) box.left + 2, (int) box.top + 2)));
        assertEquals(90, Color.alpha(drawn.getPixel((int) box.centerX(), (int) box.centerY())), 2);
    }

    @Test
    public void transformTheSelectedElement() throws Exception {
        open("ICON", 1024, 1024);
        PhotoElement logo = addLogo();
        // A snapshot of the box before any move.
        android.graphics.RectF start = new android.graphics.RectF(logo.getBoundingBox());
        // The right-arrow press is a DOWN then UP; the test polls locX until it passes the start's
        // left edge rather than asserting at once.
        View right = activity.findViewById(R.id.moveRightImageView);
        touch(right, MotionEvent.ACTION_DOWN, 1, 1);
        touch(right, MotionEvent.ACTION_UP, 1, 1);
        waitFor(() -> logo.getLocX() > start.left);

        // Scrolling the resize ruler's inner list by 60 pixels enlarges the box with no idle; a
        // 300-pixel scroll of the rotate dial changes the box height by more than half a pixel.
        click(R.id.logoResizeBtn);
        RecyclerView ruler = activity.findViewById(R.id.seekbarLogoResize).findViewById(R.id.rulerViewRecyclerView);
        float width = logo.getBoundingBox().width();
        ruler.scrollBy(60, 0);
        assertTrue(logo.getBoundingBox().width() > width);

        click(R.id.logoRotateBtn);
        RecyclerView dial = activity.findViewById(R.id.seekbarLogoRotate).findViewById(R.id.circle_rv);
        float height = logo.getBoundingBox().height();
        dial.scrollBy(300, 0);
        assertNotEquals(height, logo.getBoundingBox().height(), 0.5f);

        // Skew progress 30 changes the bounding box.
        click(R.id.tools3dBtn);
        android.graphics.RectF beforeSkew = new android.graphics.RectF(logo.getBoundingBox());
        slide(R.id.skew_xBAr, 30);
        assertNotEquals(beforeSkew, logo.getBoundingBox());

        // det stays positive until the horizontal flip, then turns negative while the width is
        // unchanged.
        click(R.id.toolsControlsBtn);
        android.graphics.RectF beforeFlip = new android.graphics.RectF(logo.getBoundingBox());
        assertTrue(det(logo) > 0);
        click(R.id.flip_horizontal_button);
        assertEquals(beforeFlip.width(), logo.getBoundingBox().width(), 0.5f);
        assertTrue(det(logo) < 0);

        // A drag from the box centre by 20,10 moves locX to the old left edge plus 20; a tap at
        // the moved box's top-left corner then removes the element, leaving none.
        View canvas = activity.findViewById(R.id.drawing_view);
        android.graphics.RectF box = new android.graphics.RectF(logo.getBoundingBox());
        touch(canvas, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
        touch(canvas, MotionEvent.ACTION_MOVE, box.centerX() + 20, box.centerY() + 10);
        touch(canvas, MotionEvent.ACTION_UP, box.centerX() + 20, box.centerY() + 10);
        assertEquals(box.left + 20, logo.getLocX(), 0.5f);
        android.graphics.RectF moved = new android.graphics.RectF(logo.getBoundingBox());
        touch(canvas, MotionEvent.ACTION_DOWN, moved.left, moved.top);
        touch(canvas, MotionEvent.ACTION_UP, moved.left, moved.top);
        assertEquals(0, elementCount());
    }

    private int indexOf(DrawElement element) {
        return java.util.Arrays.asList(elements()).indexOf(element);
    }

    @Test
    public void moreHandleOpensTheMoreToolsBar() throws Exception {
        // Builds logo, One and Two in that order, and gives Two letter spacing 20 so the duplicate
        // can be checked to copy style.
        open("ICON", 1024, 1024);
        PhotoElement logo = addLogo();
        addText("One");
        TextElement two = addText("Two");
        click(R.id.textSpacingBtn);
        slide(R.id.textletterspacing, 20);
        // A tap at Two's bottom-left corner opens the bottom tools bar, whose text edit button is
        // shown for a text element.
        tap(two.getBoundingBox().left, two.getBoundingBox().bottom);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomTools).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editTextBottomTools).getVisibility());

        // The duplicate is appended at index 3 with Two's text and spacing, yet the bar's edit
        // button still changes Two itself.
        click(R.id.duplicateBottomTools);
        TextElement copy = (TextElement) elements()[3];
        assertEquals("Two", copy.getText());
        assertEquals(20, copy.getLetterSpacing());
        click(R.id.editTextBottomTools);
        typeIntoDialog("Edited");
        assertEquals("Edited", two.getText());

        // With four elements the copy moves: send to back gives 0, bring forward 1, bring to front
        // 3, send backward 2, and undo restores 3.
        tap(copy.getBoundingBox().left, copy.getBoundingBox().bottom);
        click(R.id.sendToBackBottomTools);
        assertEquals(0, indexOf(copy));
        click(R.id.bringForwardBottomTools);
        assertEquals(1, indexOf(copy));
        click(R.id.bringToFrontBottomTools);
        assertEquals(3, indexOf(copy));
        click(R.id.sendBackwardBottomTools);
        assertEquals(2, indexOf(copy));
        click(R.id.undoBtn);
        assertEquals(3, indexOf(copy));

        // Once locked, a drag leaves the copy's box exactly equal; delete in the bar then removes
        // it.
        click(R.id.lockBottomTools);
        android.graphics.RectF box = new android.graphics.RectF(copy.getBoundingBox());
        View canvas = activity.findViewById(R.id.drawing_view);
        touch(canvas, MotionEvent.ACTION_DOWN, box.centerX(), box.centerY());
        touch(canvas, MotionEvent.ACTION_MOVE, box.centerX() + 30, box.centerY());
        touch(canvas, MotionEvent.ACTION_UP, box.centerX() + 30, box.centerY());
        assertEquals(box, copy.getBoundingBox());
        click(R.id.deleteBottomTools);
        assertEquals(-1, indexOf(copy));

        // The first tap, inside the logo, selects it and the second, at its bottom-left corner,
        // opens the bar; the text edit button is gone for a photo, duplicate appends a
        // PhotoElement at index 3, and close hides the bar.
        tap(logo.getBoundingBox().left + 20, logo.getBoundingBox().bottom - 20);
        tap(logo.getBoundingBox().left, logo.getBoundingBox().bottom);
        assertEquals(View.GONE, activity.findViewById(R.id.editTextBottomTools).getVisibility());
        click(R.id.duplicateBottomTools);
        assertTrue(elements()[3] instanceof PhotoElement);
        click(R.id.bottomToolsCloseBtn);
        assertEquals(View.GONE, activity.findViewById(R.id.bottomTools).getVisibility());
    }

    /**
     * Matrix values are row-major, so v[0]*v[4]-v[1]*v[3] is the determinant of the scale, rotate
     * and skew part; its sign flips under a mirror, for example 1 for identity and -1 for a
     * horizontal flip, and inverting keeps that sign.
     */
    private static float det(DrawElement element) {
        float[] v = new float[9];
        element.getInvertedDisplayMatrix().getValues(v);
        return v[0] * v[4] - v[1] * v[3];
    }

    @Test
    public void layersPanelListsSelectsHidesLocksAndReorders() throws Exception {
        open("ICON", 1024, 1024);
        // Two clicks on an empty board leave the panel closed; the third, after two texts are
        // added, opens it with two rows.
        click(R.id.layersBtn);
        click(R.id.layersBtn);
        TextElement first = addText("First");
        TextElement second = addText("Second");
        click(R.id.layersBtn);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layersView).getVisibility());
        RecyclerView rows = activity.findViewById(R.id.layer_view_list);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Row 0 is First, so rows follow layer order; clicking it selects First and deselects
        // Second, then hiding row 1 and locking row 0 set the flags on Second and First.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(first.isSelected());
        assertFalse(second.isSelected());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hide_item).performClick();
        idle();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lock_item).performClick();
        idle();
        assertFalse(second.isItemVisible());
        assertTrue(first.isItemLock());

        // The handle's centre is turned into list coordinates by subtracting window positions; one
        // gesture sharing a downTime, with ten 10-pixel moves at rising times, drags it 100 pixels
        // down, after which Second is at index 0 and First at 1.
        View handle = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.swipe_item);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        int[] list = new int[2];
        rows.getLocationInWindow(list);
        float x = at[0] - list[0] + handle.getWidth() / 2f, y = at[1] - list[1] + handle.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 20, MotionEvent.ACTION_MOVE, x, y + step * 10, 0));
            idle();
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, x, y + 100, 0));
        idle();
        assertEquals(second, elements()[0]);
        assertEquals(first, elements()[1]);
    }

    @Test
    public void undoAndRedo() throws Exception {
        // Two adds and a delete leave one; the first undo gives 2, the second undoes adding Two to
        // give 1, and two redos end at 1 with One remaining, so the delete removed Two.
        open("ICON", 1024, 1024);
        addText("One");
        addText("Two");
        click(R.id.deleteImageViewText);
        assertEquals(1, elementCount());
        click(R.id.undoBtn);
        assertEquals(2, elementCount());
        click(R.id.undoBtn);
        assertEquals(1, elementCount());
        click(R.id.redoBtn);
        click(R.id.redoBtn);
        assertEquals(1, elementCount());
        assertEquals("One", ((TextElement) elements()[0]).getText());
    }

    /**
     * Casts to DrawingBoardImpl to read background state such as transparency, gradient and effect
     * positions.
     */
    private com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl boardImpl() {
        return (com.app.logomakerofflineclone.lib.cidrawing.DrawingBoardImpl) board();
    }

    /**
     * The drawable's class shows which background kind is active: bitmap, colour or gradient.
     */
    private android.graphics.drawable.Drawable background() {
        return ((android.widget.ImageView) activity.findViewById(R.id.backgroundImage)).getDrawable();
    }

    @Test
    public void setTheBackground() throws Exception {
        // A 1280 by 720 THUMBNAIL canvas.
        open("THUMBNAIL", 1280, 720);
        click(R.id.graphicsBtn);
        RecyclerView strip = activity.findViewById(R.id.backgroundsRecyclerView);
        // Strip item 2 loads a bitmap background; item 0 opens the picker, and its first image
        // goes through a real crop activity whose result must have a width-to-height ratio within
        // 0.02 of 1.8, which 1280/720, about 1.78, meets.
        strip.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image_grid).performClick();
        waitFor(() -> background() instanceof android.graphics.drawable.BitmapDrawable);

        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_grid).performClick();
        idle();
        pickFromDialog(0);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        com.yalantis.ucrop.UCropActivity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop).setup().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        waitFor(() -> background() instanceof android.graphics.drawable.BitmapDrawable
                && Math.abs(background().getIntrinsicWidth() / (float) background().getIntrinsicHeight() - 1.8f) < 0.02f);

        // Item 1 starts ACTION_GET_CONTENT; its result is never delivered.
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_grid).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Colour entry 3 becomes a ColorDrawable; the list is then drawn to a bitmap to check that
        // item 4, beside the centred one, shows its own colour at its centre.
        click(R.id.backgroundColorBtn);
        RecyclerView colors = activity.findViewById(R.id.backgroundColorsList);
        pick(colors, 3);
        assertEquals(Color.parseColor(Constants.colorsList.get(3)), ((android.graphics.drawable.ColorDrawable) background()).getColor());
        android.graphics.Bitmap shown = android.graphics.Bitmap.createBitmap(colors.getWidth(), colors.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        colors.draw(new android.graphics.Canvas(shown));
        View next = colors.getLayoutManager().findViewByPosition(4);
        assertEquals(Color.parseColor(Constants.colorsList.get(4)), shown.getPixel((next.getLeft() + next.getRight()) / 2, colors.getHeight() / 2));
        // Entry 0 makes the board transparent, a real colour ends that, and the clear button
        // restores it.
        pick(activity.findViewById(R.id.backgroundColorsList), 0);
        assertTrue(boardImpl().isTransparent());
        pick(activity.findViewById(R.id.backgroundColorsList), 3);
        assertFalse(boardImpl().isTransparent());
        click(R.id.backgroundClearBtn);
        assertTrue(boardImpl().isTransparent());

        // A custom gradient makes the drawable a GradientDrawable; preset 4 is recorded as the
        // image gradient position after background work.
        click(R.id.backgroundGradientBtn);
        click(R.id.custom_gradient_background);
        View gradientStrip = activity.findViewById(R.id.gradient_bottom);
        touch(gradientStrip, MotionEvent.ACTION_DOWN, gradientStrip.getWidth(), 1);
        assertTrue(background() instanceof android.graphics.drawable.GradientDrawable);
        pick(activity.findViewById(R.id.backgroundgradientlist), 4);
        waitFor(() -> boardImpl().getImageGradientPosition() == 4);

        // Effect 5 is polled for; effect opacity, texture density and background opacity read back
        // the raw progress, the last as the image view's alpha.
        click(R.id.backgroundEffectsBtn);
        pick(activity.findViewById(R.id.effectsRecyclerView), 5);
        waitFor(() -> boardImpl().getEffectPosition() == 5);
        slide(R.id.effectOpacitySeekBar, 120);
        slide(R.id.seekbarTexture, 40);
        click(R.id.backgroundOpacityBtn);
        slide(R.id.seekbarBackgroundOpacity, 200);
        assertEquals(120, boardImpl().getBackgroundEffectOpacity());
        assertEquals(40, boardImpl().getBackgroundTextureDensity());
        assertEquals(200, ((android.widget.ImageView) activity.findViewById(R.id.backgroundImage)).getImageAlpha());
    }

    /**
     * Finds the save sheet among the fragments by type, chooses the format tab, the element_low
     * option and the optional checkboxes, then presses the sheet's own save button; one idle
     * covers the work those clicks post.
     */
    private void save(int formatTab, boolean gallery, boolean design) {
        click(R.id.saveBtn);
        BottomSaveFragment sheet = (BottomSaveFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof BottomSaveFragment).findFirst().get();
        View view = sheet.requireView();
        view.findViewById(formatTab).performClick();
        view.findViewById(R.id.element_low).performClick();
        if (gallery) view.findViewById(R.id.saveGalleryCheckBox).performClick();
        if (design) view.findViewById(R.id.saveDrawingCheckBox).performClick();
        view.findViewById(R.id.saveBtn).performClick();
        idle();
    }

    /** Equal up to what a JPEG's compression changes. */
    private static void assertSameColor(int expected, int actual) {
        // Sums the absolute channel differences; for example, red off by 10 and blue off by 5 give
        // 15, under the limit of 24.
        int off = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual)) + Math.abs(Color.alpha(expected) - Color.alpha(actual));
        assertTrue(String.format("#%08X is not #%08X", actual, expected), off < 24);
    }

    @Test
    public void saveToTheGalleryAndAsADesign() throws Exception {
        // Granted before the activity starts, so saving finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        open("ICON", 1024, 1024);
        click(R.id.graphicsBtn);
        click(R.id.backgroundColorBtn);
        pick(activity.findViewById(R.id.backgroundColorsList), 3);
        // A JPEG with both boxes ticked: one .jpg lands in logoMaker_wildOfflineC under the files
        // directory, and drawinglogos gets three files built on one base name that sort as the
        // base, base.txt and IMG_base.png.
        save(R.id.element_jpg, true, true);

        java.io.File[] exports = new java.io.File(activity.getFilesDir(), "logoMaker_wildOfflineC").listFiles();
        assertEquals(1, exports.length);
        assertTrue(exports[0].getName().endsWith(".jpg"));
        String[] design = new java.io.File(activity.getFilesDir(), "drawinglogos").list();
        java.util.Arrays.sort(design);
        assertEquals(3, design.length);
        assertEquals("IMG_" + design[0] + ".png", design[2]);
        assertEquals(design[0] + ".txt", design[1]);
        // The JPEG export and the design PNG must both match colour entry 3 at their corner and
        // centre, within the JPEG tolerance.
        int color = Color.parseColor(Constants.colorsList.get(3));
        for (java.io.File image : new java.io.File[]{exports[0], new java.io.File(activity.getFilesDir(), "drawinglogos/" + design[2])}) {
            android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(image.getPath());
            assertSameColor(color, saved.getPixel(0, 0));
            assertSameColor(color, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        }
        // Saving finishes the editor and starts ShareActivity showing the image; the FileProvider
        // cache is cleared just before its share button sends the ACTION_SEND chooser.
        assertTrue(activity.isFinishing());

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        ShareActivity shown = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        assertNotNull(((android.widget.ImageView) shown.findViewById(R.id.img)).getDrawable());
        forgetFileProviderRoots();
        shown.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void leaveWithADraftAndGetItBack() throws Exception {
        // Back opens a dialog where btn2 keeps the editor and btn3 leaves it; reopening offers the
        // draft, and btnYes restores the logo with the same box and bitmap width.
        open("ICON", 1024, 1024);
        PhotoElement logo = addLogo();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn2).performClick();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn3).performClick();
        assertTrue(activity.isFinishing());

        open("ICON", 1024, 1024);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        idle();
        PhotoElement restored = (PhotoElement) elements()[0];
        assertEquals(logo.getBoundingBox(), restored.getBoundingBox());
        assertEquals(logo.getBitmap().getWidth(), restored.getBitmap().getWidth());

        // Leaving by btn1 instead finishes the editor, and the next one opens with no elements on
        // its layer.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        assertTrue(activity.isFinishing());
        open("ICON", 1024, 1024);
        assertEquals(0, elementCount());
    }
}
