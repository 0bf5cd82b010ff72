/*
 * Robolectric tests for the app's custom input widgets, each checked through the values its
 * listener reports. Every widget is placed in a plain Activity at a fixed pixel size and then
 * driven by scrolling, clicking or raw touch events. The main looper is idled after layout or
 * scrolling so that posted work and scroll callbacks run before the assertions. Listener output
 * goes into one shared list, and most tests check only its last entry.
 */
package com.app.logomakerofflineclone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.center_recyclerview.SliderAdapter;
import com.app.logomakerofflineclone.center_recyclerview.SliderLayoutManager;
import com.app.logomakerofflineclone.databinding.FragmentBottomSaveBinding;
import com.app.logomakerofflineclone.rulerview.CircularRulerView;
import com.app.logomakerofflineclone.rulerview.RulerView;
import com.app.logomakerofflineclone.utils.GradientView;
import com.app.logomakerofflineclone.utils.StartPointSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Activity activity;
    /**
     * Holds every listener value in call order; JUnit builds a new instance for each test, so the
     * list starts empty each time.
     */
    private final List<Object> reported = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Sizes are in pixels. Idling the main looper runs the layout pass and anything the view
     * posted, so callbacks fired on first layout are already in reported when this returns.
     */
    private <T extends View> T show(T view, int width, int height) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(view, new LinearLayout.LayoutParams(width, height));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /**
     * Calls onTouchEvent directly rather than dispatching, so parent interception and touch
     * listeners are skipped; the event is recycled once handled.
     */
    private void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void rulerReportsItsValueAsItScrolls() {
        RulerView ruler = show(new RulerView(activity), 300, 200);
        ruler.setListener(value -> reported.add(value));
        RecyclerView list = ruler.findViewById(R.id.rulerViewRecyclerView);
        // After a 500 px scroll the expected value is the first fully visible position divided by
        // 5 with integer division, so position 27 gives 5.
        list.scrollBy(500, 0);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        assertTrue(first > 20);
        assertEquals(first / 5, reported.get(reported.size() - 1));
    }

    @Test
    public void rotationDialReportsDegreesFromZero() {
        CircularRulerView dial = show(new CircularRulerView(activity), 300, 200);
        dial.setListener(value -> reported.add(value));
        RecyclerView list = dial.findViewById(R.id.circle_rv);
        list.scrollBy(50, 0);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        int degrees = (Integer) reported.get(reported.size() - 1);
        // Dial positions are offset by 360, so position 360 reports 0 and a 50 px scroll gives a
        // positive angle, which sizeDegree also shows with a degree sign.
        assertEquals(first - 360, degrees);
        assertTrue(degrees > 0);
        assertEquals(degrees + "\u00b0", ((TextView) dial.findViewById(R.id.sizeDegree)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void rotationDialStartsAtZeroOnAPhoneWidth() {
        // The listener is set before show so the value reported during the first layout is
        // captured; 411 dp at xhdpi is 822 px, and an 800 px dial first reports 0.
        CircularRulerView dial = new CircularRulerView(activity);
        dial.setListener(value -> reported.add(value));
        show(dial, 800, 200);
        assertEquals(0, reported.get(reported.size() - 1));
    }

    @Test
    public void sliderReportsTheCentredItem() {
        RecyclerView list = new RecyclerView(activity);
        // Padding of half the 300 px width minus half a 100 px item centres item 0: 100 + 50 =
        // 150. With clipping to padding off, items in the padding still draw.
        int padding = 150 - 50;
        list.setPadding(padding, 0, padding, 0);
        list.setClipToPadding(false);
        SliderLayoutManager manager = new SliderLayoutManager(activity, RecyclerView.HORIZONTAL);
        manager.setCallback(position -> reported.add(position));
        list.setLayoutManager(manager);
        SliderAdapter adapter = new SliderAdapter("type_select", activity);
        adapter.setData(TypeSelectActivity.type_string_list);
        list.setAdapter(adapter);
        show(list, 300, 150);

        // Three 100 px items; two seconds of looper time lets the smooth scroll finish and the
        // layout manager report the item now centred, position 3.
        list.smoothScrollBy(3 * 100, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(3, reported.get(reported.size() - 1));

        ((LinearLayout.LayoutParams) list.getLayoutParams()).leftMargin = 200;
        // A 200 px left margin moves the list inside its parent, yet one more item of scrolling
        // must still report position 4, so the centre is measured within the list itself.
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        list.smoothScrollBy(100, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, reported.get(reported.size() - 1));
    }

    @Test
    public void segmentedTabReportsItsText() {
        // Inflated with no parent and never shown; performClick alone checks each segment and
        // fires the group listener with the clicked tab, giving the texts in click order.
        FragmentBottomSaveBinding binding = FragmentBottomSaveBinding.inflate(LayoutInflater.from(activity));
        binding.groupFormat.setOnSegmentedGroupListener((tab, checkedId) -> reported.add(tab.getText().toString()));
        binding.elementJpg.performClick();
        binding.elementTrasparent.performClick();
        assertEquals(Arrays.asList(".JPG", "Transparent"), reported);
    }

    @Test
    public void colourPickerReportsTheTouchedColourAndItsStripFollows() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientView plane = new GradientView(activity, null);
        GradientView strip = new GradientView(activity, null);
        root.addView(plane, new LinearLayout.LayoutParams(360, 100));
        root.addView(strip, new LinearLayout.LayoutParams(360, 20));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        // Linked after layout, the plane's touches update the strip, whose listener reports the
        // colour.
        plane.setBrightnessGradientView(strip);
        strip.setOnColorChangedListener((view, color) -> reported.add(color));

        // On the 360 px plane, x = 120 is expected to give hue 120, pure green, at y = 0.
        touch(plane, MotionEvent.ACTION_DOWN, 120, 0);
        assertEquals(Color.GREEN, reported.get(reported.size() - 1));
        // On the strip, x = 180 of 360 is expected to give that green at half brightness, HSV
        // (120, 1, 0.5).
        touch(strip, MotionEvent.ACTION_DOWN, 180, 10);
        assertEquals(Color.HSVToColor(new float[]{120, 1, 0.5f}), reported.get(reported.size() - 1));
    }

    @Test
    public void centreSeekBarReportsNegativeAndPositiveValues() {
        StartPointSeekBar bar = show(new StartPointSeekBar(activity, null), 300, 30);
        bar.setOnSeekBarChangeListener((seekBar, value) -> reported.add(value));
        // On a 300 px bar the centre, 150 px, is zero: touches at 0, 150 and 300 report -150, 0
        // and 150, so the down event already reports a value.
        touch(bar, MotionEvent.ACTION_DOWN, 0, 15);
        touch(bar, MotionEvent.ACTION_MOVE, 150, 15);
        touch(bar, MotionEvent.ACTION_MOVE, 300, 15);
        assertEquals(Arrays.asList(-150.0, 0.0, 150.0), reported);
    }
}
