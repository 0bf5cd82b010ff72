/*
 * Callback receiving the seek value whenever a ruler view's value changes.
 */
package com.app.logomakerofflineclone.utils;

public interface OnRulerViewSeekValueChangeListener {
     void onRulerViewSeekValueChange(int seekValue);
}
