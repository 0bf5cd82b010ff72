/*
 * Reads the bundled backgrounds/Background asset folder through AssetData and checks that it lists
 * four entries, each an android_asset file URI with no thumbnail path.
 */
package com.app.logomakerofflineclone.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.app.logomakerofflineclone.model.LogoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AssetDataTest {

    @Test
    public void listsBundledBackgroundsAsAssetLinksWithoutThumbnails() {
        // With "false" as the second argument, no returned path is expected to contain "thumb".
        ArrayList<LogoModel> list = new AssetData(RuntimeEnvironment.getApplication())
                .getDataListWithLink("backgrounds/Background", "false");

        assertEquals(4, list.size());
        for (LogoModel model : list) {
            assertTrue(model.getPic().startsWith("file:///android_asset/backgrounds/Background/"));
            assertFalse(model.getPic().contains("thumb"));
        }
    }
}
