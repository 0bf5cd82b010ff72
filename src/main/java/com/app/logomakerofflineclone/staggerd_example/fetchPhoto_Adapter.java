/*
 * Takes the path list and a context at construction and shows one row per path. Each holder keeps
 * its view binding, and binding a position hands that position's path to Glide for the holder's
 * image view.
 */
package com.app.logomakerofflineclone.staggerd_example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.databinding.ResourceListItemSmallBinding;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid of image files given by their absolute paths.
 */
public class fetchPhoto_Adapter extends RecyclerView.Adapter<fetchPhoto_Adapter.ViewHolder> {
    private final ArrayList<String> imagePaths;
    private final Context context;

    public fetchPhoto_Adapter(ArrayList<String> imagePaths, Context context) {
        this.imagePaths = imagePaths;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row fitting layout params.
        return new ViewHolder(ResourceListItemSmallBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads the image off the main thread, and for a recycled holder it replaces the
        // image view's earlier request.
        Glide.with(context).load(imagePaths.get(position)).into(holder.binding.logoImageView);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ResourceListItemSmallBinding binding;

        ViewHolder(ResourceListItemSmallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
