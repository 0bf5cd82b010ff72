package com.app.logomakerofflineclone.utils;

import android.content.Context;

/**
 * String values kept across launches, such as the saved thumbnail of each downloaded category.
 */
public class SharedPrefUtils {
    /**
     * Both methods use this one private preferences file.
     */
    private static final String PREFS = "SharedPrefUtils";

    public static String getStringData(Context context, String key) {
        // Returns null for a key that was never saved.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void saveData(Context context, String key, String value) {
        // apply() writes to disk in the background, but a read in the same process sees the value
        // at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
