/*
 * Callback reporting a clicked view and its position within a list.
 */
package com.app.logomakerofflineclone.relationutils;

import android.view.View;

public interface MyOnClickListener {
    void onClickListener(View view,int position);
}
