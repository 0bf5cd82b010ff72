/*
 * Per-item visual transform applied from a view's position inside a RecyclerView.
 */
package com.app.logomakerofflineclone.circle_recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewMode {
    void applyToView(View view, RecyclerView recyclerView);
}
