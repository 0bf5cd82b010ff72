/*
 * Lists bundled drawable resource IDs as background choices and reports taps together with a
 * category string. The constructor casts the Context to BackgroundsClickListener, so the hosting
 * context must implement that interface or construction throws ClassCastException. Each bind loads
 * resources[position] through Glide, and each item click sends the adapter's type string with the
 * clicked position.
 */
package com.app.logomakerofflineclone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;
import com.bumptech.glide.Glide;

public class BackgroundsAdapter extends RecyclerView.Adapter<BackgroundsAdapter.BackgroundsViewHolder> {

    private int[] resources;
    private Context context;
    private BackgroundsClickListener backgroundsDataClickListener;
    private String type;

    /**
     * resources must be non-null, because getItemCount reads its length directly. type is handed
     * back unchanged on every click, so one listener can tell several adapters apart.
     */
    public BackgroundsAdapter(Context context, int[] resources, String type) {
        this.context = context;
        this.resources = resources;
        this.type = type;
        backgroundsDataClickListener = (BackgroundsClickListener) context;
    }

    @Override
    public BackgroundsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackgroundsViewHolder(LayoutInflater.from(context).inflate(R.layout.background_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BackgroundsViewHolder holder, int position) {
        Glide.with(context).load(resources[position]).thumbnail(0.5f).into(holder.logoImageView);
    }

    @Override
    public int getItemCount() {
        return resources.length;
    }

    class BackgroundsViewHolder extends RecyclerView.ViewHolder {

        ImageView logoImageView;

        public BackgroundsViewHolder(View itemView) {
            super(itemView);

            logoImageView = itemView.findViewById(R.id.logoImageView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read when the click happens, so it reflects the
                    // holder's current binding.
                    if (backgroundsDataClickListener != null) {
                        backgroundsDataClickListener.onBackgroundItemClick(type, getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface BackgroundsClickListener {
        void onBackgroundItemClick(String imageType, int position);
    }
}
