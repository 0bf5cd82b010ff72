/*
 * Adds nothing to RadioButton; the two-argument constructor lets layouts inflate it with their
 * attributes.
 */
package com.app.logomakerofflineclone.segmentedtab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * One labelled segment of a SegmentedGroup.
 */
public class SegmentedTab extends RadioButton {
    public SegmentedTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
