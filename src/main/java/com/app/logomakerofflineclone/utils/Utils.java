package com.app.logomakerofflineclone.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

/**
 * File listing and gradient helpers of the saved-designs screen and the editor.
 */
public class Utils {

    /**
     * The files of dir of one kind: "image" gives the PNG and JPG pictures, "doc" the .txt
     * documents. A missing folder gives an empty list.
     */
    public static ArrayList<File> getAllFile(File dir, String kind) {
        ArrayList<File> result = new ArrayList<>();
        File[] files = dir.listFiles();
        // listFiles gives null when dir is missing or is not a directory.
        if (files == null) return result;
        for (File file : files) {
            // Lowercased so that .PNG and .png both match.
            String name = file.getName().toLowerCase();
            boolean image = name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
            // Folders are skipped, and any kind other than "image" or "doc" gives an empty list.
            // Files come in whatever order listFiles returns them.
            if (file.isFile() && (kind.equals("image") ? image : kind.equals("doc") && name.endsWith(".txt"))) {
                result.add(file);
            }
        }
        return result;
    }

    /**
     * A two-colour gradient, "radial" or else linear, running in one of GradientUtils'
     * orientations, sized to the view's minimum size so it can be drawn into a bitmap.
     */
    public static Drawable createCustomGradient(View sizeView, int color1, int color2, String type, int orientation) {
        // Only the type "radial" (any case) gives a radial gradient; any other type gives a linear
        // one.
        return createGradient(color1, color2, "radial".equalsIgnoreCase(type), orientation,
                sizeView.getMinimumWidth(), sizeView.getMinimumHeight());
    }

    /** A two-colour gradient of the given size, in one of GradientUtils' orientations (1 to 8). */
    public static GradientDrawable createGradient(int color1, int color2, boolean radial, int orientation, int width, int height) {
        GradientDrawable.Orientation[] orientations = {GradientDrawable.Orientation.TOP_BOTTOM,
                GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.RIGHT_LEFT,
                GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.BOTTOM_TOP,
                GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.LEFT_RIGHT,
                GradientDrawable.Orientation.TL_BR};
        // Orientation is clamped: 1 is top to bottom and 8 is top-left to bottom-right.
        // Out-of-range values go to the nearest end, so 0 acts as 1 and 9 acts as 8.
        GradientDrawable drawable = new GradientDrawable(orientations[Math.max(0, Math.min(7, orientation - 1))],
                new int[]{color1, color2});
        if (radial) {
            drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            // The radius is half the longer side, so 400 × 300 gives 200.
            drawable.setGradientRadius(Math.max(width, height) / 2f);
        }
        // Gives the drawable an intrinsic size, which drawing it into a bitmap needs.
        drawable.setSize(width, height);
        return drawable;
    }
}
