package com.app.logomakerofflineclone.center_recyclerview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.logomakerofflineclone.R

/**
 * Row of a SliderAdapter. A layout may lack the image or the label, so both are nullable.
 */
class SliderItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * findViewById gives null when the row's layout has no view with this id, so callers must
     * check before using it.
     */
    val tvItem: TextView? = itemView.findViewById(R.id.tv_item)
    val imgItem: ImageView? = itemView.findViewById(R.id.img_item)
}
