/*
 * Installs its own checked-change listener once at construction and forwards each new check to
 * whichever listener setOnSegmentedGroupListener set, even one set later.
 */
package com.app.logomakerofflineclone.segmentedtab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * A row of SegmentedTabs of which one is checked; checking a tab reports it to the listener.
 */
public class SegmentedGroup extends RadioGroup {
    private OnSegmentedGroupListener listener;

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        super.setOnCheckedChangeListener((group, checkedId) -> {
            SegmentedTab tab = findViewById(checkedId);
            // When the check is cleared, RadioGroup passes -1, findViewById returns null and
            // nothing is reported.
            if (listener != null && tab != null && tab.isChecked()) {
                listener.onSegmentedTabSelected(tab, checkedId);
            }
        });
    }

    public void setOnSegmentedGroupListener(OnSegmentedGroupListener listener) {
        this.listener = listener;
    }

    public interface OnSegmentedGroupListener {
        void onSegmentedTabSelected(SegmentedTab tab, int checkedId);
    }
}
