package com.app.logomakerofflineclone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    @Test
    public void opensAtTheFormatRatio() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("type", "THUMBNAIL").putExtra("width", 1280).putExtra("height", 720);
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, intent).setup();
        EditorActivity activity = controller.get();
        android.view.View top = activity.findViewById(R.id.drawingTop);
        assertEquals(1280f / 720f, (float) top.getWidth() / top.getHeight(), 0.02f);
    }
}
