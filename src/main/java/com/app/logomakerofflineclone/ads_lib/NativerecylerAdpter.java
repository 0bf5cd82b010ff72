package com.app.logomakerofflineclone.ads_lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The native-ad slot of the picker grids. No native ad is served here, so the slot has no rows.
 */
public class NativerecylerAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The arguments are accepted and ignored, so callers can keep passing them.
     */
    public NativerecylerAdpter(Context context, String adUnitId, boolean large) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not reached while getItemCount is 0; it returns a blank view because the result must not
        // be null.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
