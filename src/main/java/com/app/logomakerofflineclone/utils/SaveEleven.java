package com.app.logomakerofflineclone.utils;

import android.app.Activity;

/**
 * Save helper that the saved-designs screen creates for its activity; it keeps the activity.
 */
public class SaveEleven {
    /**
     * A strong reference to the activity, held for as long as this helper lives.
     */
    private final Activity activity;

    public SaveEleven(Activity activity) {
        this.activity = activity;
    }
}
