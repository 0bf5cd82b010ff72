/*
 * Shows the colors from the color_array string resource as swatches and reports which one was
 * tapped. Position 0 is drawn as a color-picker icon on a white background. Every other position
 * fills the view with a ColorDrawable parsed from its array entry. Taps pass the raw color string,
 * the type given to the constructor and the position to OnColorListClickListener.
 */
package com.app.logomakerofflineclone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;

public class ColorsListAdapter extends RecyclerView.Adapter<ColorsListAdapter.ColorsListViewHolder> {

    private String[] colors;
    private Context context;
    private OnColorListClickListener onColorListClickListener;
    private int type;

    public ColorsListAdapter(Context context, int type, OnColorListClickListener onColorListClickListener) {
        this.context = context;
        this.onColorListClickListener = onColorListClickListener;
        // The array is loaded once here, and getItemCount, binding and the click handler all index
        // into this same array.
        colors = context.getResources().getStringArray(R.array.color_array);
        this.type=type;
    }

    @Override
    public ColorsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ColorsListViewHolder(LayoutInflater.from(context).inflate(R.layout.color_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorsListViewHolder holder, int position) {

        // The picker tile gets 8-pixel padding so the white background shows around its icon. The
        // else branch resets the padding to 0 because holders are recycled.
        if (position == 0) {
            holder.color_item_view.setPadding(8,8,8,8);
            holder.color_item_view.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            holder.color_item_view.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.colorpicker, null));


        } else {
            holder.color_item_view.setPadding(0,0,0,0);
            ColorDrawable colorDrawable;
            colorDrawable = new ColorDrawable();
            // Every entry after index 0 must be a format Color.parseColor accepts, such as
            // "#RRGGBB" or "#AARRGGBB", or this line throws IllegalArgumentException.
            colorDrawable.setColor(Color.parseColor(colors[position]));

            holder.color_item_view.setImageDrawable(colorDrawable);
        }

    }

    @Override
    public int getItemCount() {
        return colors.length;
    }


    class ColorsListViewHolder extends RecyclerView.ViewHolder {
        ImageView color_item_view;

        public ColorsListViewHolder(View itemView) {
            super(itemView);

            color_item_view = itemView.findViewById(R.id.color_item_view);
            color_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onColorListClickListener!=null){
                        // For position 0 the listener still receives colors[0]. The position
                        // argument is what separates the picker tile from a real swatch.
                        onColorListClickListener.onColorClick(colors[getAdapterPosition()],type,getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnColorListClickListener{
        void onColorClick(String colorCode,int type,int position);
    }
}
