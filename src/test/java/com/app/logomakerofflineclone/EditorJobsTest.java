package com.app.logomakerofflineclone;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorJobsTest {
    private EditorActivity activity;

    private EditorActivity open(String type, int width, int height) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("type", type).putExtra("width", width).putExtra("height", height);
        activity = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lets background work such as Glide's loads finish, for up to five seconds. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private DrawingBoard board() throws Exception {
        Field field = EditorActivity.class.getDeclaredField("drawingBoard");
        field.setAccessible(true);
        return (DrawingBoard) field.get(activity);
    }

    private DrawElement[] elements() throws Exception {
        return board().getElementManager().getCurrentLayer().getLayerObjects();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Dialog typeIntoDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_text)).setText(text);
        dialog.findViewById(R.id.add_text_btn).performClick();
        idle();
        return dialog;
    }

    private TextElement addText(String text) throws Exception {
        click(R.id.textBtn);
        typeIntoDialog(text);
        DrawElement[] elements = elements();
        return (TextElement) elements[elements.length - 1];
    }

    /** Centres item position of a centring slider, as a user's swipe ends. */
    static void pick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        View child = list.getLayoutManager().findViewByPosition(position);
        if (child == null) { View v = list; String st=""; while (v != null) { st += v.getClass().getSimpleName()+":"+v.getVisibility()+":"+v.getWidth()+"x"+v.getHeight()+" "; v = v.getParent() instanceof View ? (View) v.getParent() : null; } throw new AssertionError(st + " count=" + list.getAdapter().getItemCount() + " children=" + list.getChildCount()); }
        int dx = (child.getLeft() + child.getRight()) / 2 - list.getWidth() / 2;
        list.smoothScrollBy(dx == 0 ? 1 : dx, 0);
        idle();
    }

    private void slide(int id, int progress) {
        SeekBar bar = activity.findViewById(id);
        bar.setProgress(progress);
    }

    @Test
    public void addEditDuplicateAndDeleteAText() throws Exception {
        open("ICON", 1024, 1024);
        TextElement text = addText("Hello");
        assertEquals("Hello", text.getText());
        assertTrue(text.isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textView).getVisibility());

        click(R.id.text_edit_buttonText);
        typeIntoDialog("World");
        assertEquals("World", text.getText());

        click(R.id.duplicateTextBtn);
        DrawElement[] two = elements();
        assertEquals(2, two.length);
        assertEquals("World", ((TextElement) two[1]).getText());
        assertNotSame(text, two[1]);

        click(R.id.deleteImageViewText);
        assertEquals(1, elements().length);
    }

    @Test
    public void styleAText() throws Exception {
        open("ICON", 1024, 1024);
        TextElement text = addText("Style");

        click(R.id.textFontsBtn);
        pick(activity.findViewById(R.id.textFontsList), 3);
        assertEquals(Constants.textFontsList.get(3), text.getFont());

        click(R.id.textColorsBtn);
        pick(activity.findViewById(R.id.textColorsList), 5);
        assertEquals(Constants.colorsList.get(5), text.getTextColor());
        click(R.id.pick_color_text);
        GradientView strip = activity.findViewById(R.id.bottom);
        MotionEvent touch = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, strip.getWidth(), 1, 0);
        strip.onTouchEvent(touch);
        assertNotEquals(Constants.colorsList.get(5), text.getTextColor());

        click(R.id.textStrokeBtn);
        slide(R.id.textstrokeWidth, 48);
        RecyclerView strokeColors = activity.findViewById(R.id.textStrokeColorsList);
        strokeColors.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.color_item_view).performClick();
        assertEquals(4, text.getStroke_width());
        assertEquals(activity.getResources().getStringArray(R.array.color_array)[3], text.getStrokeColor());

        click(R.id.textOutlineBtn);
        RecyclerView outlineColors = activity.findViewById(R.id.textOutlineColorsList);
        outlineColors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.color_item_view).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.colorPickerLayout).getVisibility());
        activity.findViewById(R.id.top).onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
        strip.onTouchEvent(touch);
        assertEquals(String.format("#%08X", Color.RED), text.getOutlineColor());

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

        click(R.id.textGradient);
        pick(activity.findViewById(R.id.textgradientlist), 2);
        waitFor(() -> text.getShaderGradient() != null);
        click(R.id.custom_gradient_text);
        View gradientStrip = activity.findViewById(R.id.gradient_bottom);
        gradientStrip.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, gradientStrip.getWidth(), 1, 0));
        assertTrue(text.isGradientEnabled());

        click(R.id.textShadowBtn);
        View shadowX = activity.findViewById(R.id.seekbarShadowX);
        shadowX.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, shadowX.getWidth(), 1, 0));
        assertEquals(30, text.getShadow_transformX());
        click(R.id.textArcBtn);
        View curve = activity.findViewById(R.id.textArcseekbar);
        curve.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 1, 0));
        assertEquals(-150, text.getY1Value(), 0.01f);
        View circle = activity.findViewById(R.id.textArcseekbar2);
        circle.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, circle.getWidth() / 4f, 1, 0));
        assertNotEquals(0, text.getArcCircle());
    }
}
