/*
 * Opens the premium dialog twice on a plain Activity. The cancel button must dismiss it without
 * calling the passed click listener, while the purchase button dismisses it and calls the listener
 * once.
 */
package com.app.logomakerofflineclone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.app.logomakerofflineclone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void premiumDialogPassesOnlyThePurchaseClickOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger clicks = new AtomicInteger();

        Constants.premiumDialog(activity, v -> clicks.incrementAndGet());
        // ShadowDialog returns the most recently shown dialog, so it is fetched again after the
        // second premiumDialog call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.premiumDialogCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, clicks.get());

        Constants.premiumDialog(activity, v -> clicks.incrementAndGet());
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.purchaseTextButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, clicks.get());
    }
}
