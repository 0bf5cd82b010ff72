/*
 * Shows a grid of image URLs with native ad slots mixed in. onBindViewHolder decides for each
 * position whether the holder shows an ad list or an item card. For items, the isLogos and
 * isShapes flags choose the card color and which of two ImageViews Glide loads into. Both
 * ImageViews report taps through the LogoSelectedInterface passed to
 * setListnerLogoSelectedInterface, which must be set before a click arrives. Holders are recycled
 * between ad and item positions, so each branch sets the visibility of both the card and the ad
 * list.
 */
package com.app.logomakerofflineclone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.ads_lib.NativerecylerAdpter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdpterViewLogos extends RecyclerView.Adapter<AdpterViewLogos.AdpterViewLogosViewHolder> {

    ArrayList<String> listload;
    Context context;

    String stickerType = null;

    LogoSelectedInterface logoSelectedInterface;

    private boolean isLogos, isShapes;

    /**
     * When both flags are true, isLogos decides the card color. Either flag alone sends the image
     * into image_grid_logo.
     */
    public AdpterViewLogos(Context context, ArrayList<String> listload, boolean isLogos, boolean isShapes) {
        this.context = context;
        this.listload = listload;
        this.isLogos = isLogos;
        this.isShapes = isShapes;
    }

    public void setListnerLogoSelectedInterface(LogoSelectedInterface logoSelectedInterface) {
        this.logoSelectedInterface = logoSelectedInterface;
    }


    @NonNull
    @Override
    public AdpterViewLogosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdpterViewLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.griditem, null));
    }

    @Override
    public void onBindViewHolder(@NonNull AdpterViewLogosViewHolder holder, int position) {
        // every sixth slot shows a native ad instead of an item
        if (
                position > 0 && (position + 1) % 6 == 0
        ) {
            // The test holds for positions 5, 11, 17 and so on; for example (5 + 1) % 6 == 0. The
            // list entry at such a position is never displayed, so ad slots take up real indexes
            // of listload instead of being inserted between them.
            if (holder.itemCardView != null) {
                holder.itemCardView.setVisibility(View.GONE);
            }
            if (holder.nativeAdRecyclerView != null) {
                holder.nativeAdRecyclerView.setVisibility(View.VISIBLE);
                // A new NativerecylerAdpter and a one-column GridLayoutManager are created every
                // time an ad slot is bound, so scrolling back to the slot rebuilds its ad list.
                NativerecylerAdpter nativerecylerAdpter = new NativerecylerAdpter(context, "", false);

                holder.nativeAdRecyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                holder.nativeAdRecyclerView.setAdapter(nativerecylerAdpter);

            }

        } else {
            // Undoes the ad state in case this holder last showed an ad slot.
            if (holder.itemCardView != null) {
                holder.itemCardView.setVisibility(View.VISIBLE);
            }
            if (holder.nativeAdRecyclerView != null) {
                holder.nativeAdRecyclerView.setVisibility(View.GONE);
            }
            int currentColor;
            // Logos and shapes display through image_grid_logo with the progress bar hidden. Other
            // images use image_grid with a white card and the progress bar shown.
            if (isLogos) {
                currentColor = Color.parseColor("#2D1D00");
                holder.itemCardView.setCardBackgroundColor(currentColor);
                holder.progressBar.setVisibility(View.GONE);
                holder.imageView.setVisibility(View.GONE);
                holder.image_grid_logo.setVisibility(View.VISIBLE);
            } else {
                if (isShapes) {
                    currentColor = context.getResources().getColor(R.color.white);
                    holder.itemCardView.setCardBackgroundColor(currentColor);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.imageView.setVisibility(View.GONE);
                    holder.image_grid_logo.setVisibility(View.VISIBLE);
                } else {
                    currentColor = context.getResources().getColor(R.color.white);
                    holder.itemCardView.setCardBackgroundColor(currentColor);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.image_grid_logo.setVisibility(View.GONE);
                }

            }

            // Glide loads into whichever ImageView the branch above made visible.
            if (isLogos || isShapes) {
                Glide.with(context).load(listload.get(position)).thumbnail(0.5f).into(holder.image_grid_logo);
            } else {
                Glide
                        .with(context)
                        .load(listload.get(position))
                        .thumbnail(0.5f)
                        .into(holder.imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listload != null ? listload.size() : 0;
    }

    class AdpterViewLogosViewHolder extends RecyclerView.ViewHolder {
        RecyclerView nativeAdRecyclerView;
        ImageView imageView, image_lock, image_grid_logo;
        CardView itemCardView;
        ProgressBar progressBar;

        public AdpterViewLogosViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_grid);
            image_lock = itemView.findViewById(R.id.image_lock);
            image_grid_logo = itemView.findViewById(R.id.image_grid_logo);
            itemCardView = itemView.findViewById(R.id.itemCardView);
            progressBar = itemView.findViewById(R.id.progressBar);
            nativeAdRecyclerView = itemView.findViewById(R.id.nativeAdRecyclerView);
            // Both listeners send the same arguments: the URL at the clicked adapter position, a
            // fixed 300 by 300 size, and "true" when either flag is set. The position is read at
            // click time.
            imageView.setOnClickListener(view -> {
                logoSelectedInterface.onItemSelected(getAdapterPosition(), listload.get(getAdapterPosition()), 300, 300, isLogos || isShapes ? "true" : "false");

            });
            image_grid_logo.setOnClickListener(view -> {
                logoSelectedInterface.onItemSelected(getAdapterPosition(), listload.get(getAdapterPosition()), 300, 300, isLogos || isShapes ? "true" : "false");
            });

        }
    }

    public interface LogoSelectedInterface {
        public void onItemSelected(int position, String pic, int width, int height, String stickerType);
    }
}
