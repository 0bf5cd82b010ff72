/*
 * Supplies a RecyclerView with background thumbnails for one category, taken from a list of
 * LogoModel entries. onCreateViewHolder picks a portrait, square or landscape item layout from the
 * category name. onBindViewHolder fills each item: the first two positions become fixed "View All"
 * and "Gallery" tiles, and later positions load the model's picture through Glide. Taps on the
 * image go to the BgSelectedInterface passed to setListenerBgSelectedInterface, which has to be
 * set before any item is clicked.
 */
package com.app.logomakerofflineclone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;
import com.app.logomakerofflineclone.model.LogoModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AdapterViewBgsList extends RecyclerView.Adapter<AdapterViewBgsList.AdpterViewLogosViewHolder> {

    ArrayList<LogoModel> listload;
    Context context;

    String stickerType = null;

    BgSelectedInterface bgSelectedInterface;

    private boolean isLogos;
    private String categoryName;
    private static final String TAG = "AdapterViewBgsList";

    /**
     * The list is kept by reference, so changes made to it elsewhere show up here. Positions 0 and
     * 1 are reserved for the fixed tiles. The models at those indexes are never drawn as images,
     * but their pic is still read on bind and passed on click.
     */
    public AdapterViewBgsList(Context context, ArrayList<LogoModel> listload, boolean isLogos, String categoryName) {
        this.context = context;
        this.listload = listload;
        this.isLogos = isLogos;
        this.categoryName = categoryName;
    }

    public void setListenerBgSelectedInterface(BgSelectedInterface bgSelectedInterface) {
        this.bgSelectedInterface = bgSelectedInterface;
    }


    @NonNull
    @Override
    public AdpterViewLogosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // categoryName must be non-null, since switching on a null String throws
        // NullPointerException. Any name not listed here falls back to the square bgitem layout,
        // the same layout used for the square categories.
        switch (categoryName) {
            case "POSTER"://potrait
                return new AdpterViewLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.bgitem_potrait, parent, false));
            case "MENU PORTRAIT":
            case "ICON":
            case "INSTA POST"://square
                return new AdpterViewLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.bgitem, parent, false));
            case "THUMBNAIL":
            case "BUSINESS CARD":
            case "MENU LANDSCAPE"://Landscape
                return new AdpterViewLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.bgitem_landscape, parent, false));
            case "INSTA STORY":
            case "INVITATION CARD"://Potrait
                return new AdpterViewLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.bgitem_potrait, parent, false));
            default:
                return new AdpterViewLogosViewHolder(LayoutInflater.from(context).inflate(R.layout.bgitem, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AdpterViewLogosViewHolder holder, int position) {
        // Only position 0 hides the progress bar. The Gallery tile at position 1 keeps it visible,
        // like the thumbnail rows.
        if (position == 0) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
        }
        // getPic must be non-null for every row, the two fixed tiles included, because contains
        // runs before the position check. Only the Glide load uses the rewritten https form; the
        // click listener still passes the original getPic value.
        String thumUrl = listload.get(position).getPic();
        if (thumUrl.contains("http://")) {
            thumUrl = thumUrl.replace("http://", "https://");
        }
        if (position == 0) {

            holder.imageView.setImageResource(R.drawable.view_all_ic);
            holder.imageView.setPadding(0, 0, 0, 0);
            holder.item_title_text.setVisibility(View.VISIBLE);
            holder.item_title_text.setText("View All");
        } else if (position == 1) {
            holder.imageView.setImageResource(R.drawable.gallery_ic);
            holder.imageView.setBackgroundColor(Color.WHITE);
            holder.imageView.setPadding(0, 0, 0, 0);
            holder.item_title_text.setVisibility(View.VISIBLE);
            holder.item_title_text.setText("Gallery");
        } else {
            // Padding is reset to zero in every branch because holders are recycled between fixed
            // tiles and thumbnail rows.
            holder.imageView.setPadding(0, 0, 0, 0);

            // thumbnail(0.5f) first shows the same image at half size while the full image loads.
            Glide
                    .with(context)
                    .load(thumUrl)
                    .thumbnail(0.5f)
                    .into(holder.imageView);
            // The title is hidden again so that a holder reused from position 0 or 1 does not keep
            // its "View All" or "Gallery" label.
            holder.item_title_text.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listload != null ? listload.size() : 0;
    }

    class AdpterViewLogosViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, image_lock;
        CardView itemCardView;
        ProgressBar progressBar;
        TextView item_title_text;

        public AdpterViewLogosViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_grid);
            image_lock = itemView.findViewById(R.id.image_lock);
            itemCardView = itemView.findViewById(R.id.itemCardView);
            progressBar = itemView.findViewById(R.id.progressBar);
            item_title_text = itemView.findViewById(R.id.item_title_text);
            // The size is always reported as 300 by 300, and the logos flag is sent as the string
            // "true" or "false". getAdapterPosition is read when the click happens, so the
            // position and pic match the holder's current binding.
            imageView.setOnClickListener(view -> {
                bgSelectedInterface.onItemSelected(getAdapterPosition(), listload.get(getAdapterPosition()).getPic(), 300, 300, isLogos ? "true" : "false");
            });

        }
    }

    public interface BgSelectedInterface {
        public void onItemSelected(int position, String pic, int width, int height, String stickerType);
    }
}
