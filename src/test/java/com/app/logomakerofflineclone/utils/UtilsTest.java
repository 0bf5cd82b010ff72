/*
 * Checks two helpers in Utils: getAllFile, which sorts a folder's files into images or documents
 * by extension, and createCustomGradient, which sizes a drawable from a view. A JUnit temporary
 * folder gives each test an empty directory that is deleted afterwards.
 */
package com.app.logomakerofflineclone.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Sorted by name, since the order in which files come back is not fixed.
     */
    private List<String> names(ArrayList<File> files) {
        List<String> names = new ArrayList<>();
        for (File file : files) names.add(file.getName());
        Collections.sort(names);
        return names;
    }

    @Test
    public void getAllFileSplitsImagesFromDocuments() throws Exception {
        for (String name : new String[]{"IMG_1.png", "IMG_2.JPG", "1.txt", "notes.json"}) {
            new File(folder.getRoot(), name).createNewFile();
        }
        // Image matching accepts both .png and upper-case .JPG, while "doc" picks .txt but not
        // .json.
        assertEquals(List.of("IMG_1.png", "IMG_2.JPG"), names(Utils.getAllFile(folder.getRoot(), "image")));
        assertEquals(List.of("1.txt"), names(Utils.getAllFile(folder.getRoot(), "doc")));
        // A missing folder gives an empty list.
        assertEquals(0, Utils.getAllFile(new File(folder.getRoot(), "missing"), "image").size());
    }

    @Test
    public void customGradientIsAsLargeAsItsSizeView() {
        // The view is never laid out, so its size is 0; the drawable's size is expected to come
        // from the minimum width and height instead.
        View sizeView = new View(RuntimeEnvironment.getApplication());
        sizeView.setMinimumWidth(512);
        sizeView.setMinimumHeight(256);
        Drawable drawable = Utils.createCustomGradient(sizeView, 0xFF000000, 0xFFFFFFFF, "radial", 3);
        assertEquals(512, drawable.getIntrinsicWidth());
        assertEquals(256, drawable.getIntrinsicHeight());
    }
}
