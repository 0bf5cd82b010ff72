/*
 * Feeds a RecyclerView slider whose cell layout and content are chosen by a type string fixed at
 * construction: fonts, colours, gradients, effects, type choices or editor sub-item tabs. The item
 * count comes from the list passed to setData. Each cell draws its content from Constants or from
 * static arrays on EditorActivity and TypeSelectActivity at the same position, so those arrays
 * must be at least as long as the data. The selected index tints one cell and swaps its icon, and
 * setSelectedItem and setData both rebind every cell. Taps reach the callback with the tapped view
 * and this adapter's type, not a position.
 */
package com.app.logomakerofflineclone.center_recyclerview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.logomakerofflineclone.EditorActivity
import com.app.logomakerofflineclone.R
import com.app.logomakerofflineclone.TypeSelectActivity
import com.app.logomakerofflineclone.utils.Constants
import com.bumptech.glide.Glide

class SliderAdapter(private var type: String, private var context: Context) :
    RecyclerView.Adapter<SliderItemViewHolder>() {

    /**
     * Only its size is read; cell contents are looked up in other lists by position.
     */
    private val data: ArrayList<String>
    /**
     * While null, taps are dropped.
     */
    var callback: Callback? = null

    interface Callback {
        fun onItemClicked(v: View?, type: String)
    }

    /**
     * Index of the highlighted cell, starting at the first; it is not checked against the item
     * count.
     */
    private var selected = 0

    /**
     * One listener is shared by every cell.
     */
    val clickListener = View.OnClickListener { view->
        if (view != null) {
            callback?.onItemClicked(view, type)
        }
    }

    init {
        data = ArrayList<String>()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderItemViewHolder {

        // The checks run in order. "color_small" gets the small layout, and any other type
        // containing "color", such as "color", gets the card. "gradient" and "effect" match no
        // check and fall through to the default item layout. Every type containing "sub_items"
        // shares one layout.
        val view: View = if (type == "font") {
            LayoutInflater.from(parent.context).inflate(R.layout.layout_slider_font_item, parent, false)
        } else if (type.contains("color")) {
            if (type == "color_small") {
                LayoutInflater.from(parent.context).inflate(R.layout.layout_slider_small_item, parent, false)
            } else {
                LayoutInflater.from(parent.context).inflate(R.layout.layout_slider_card_item, parent, false)
            }
        } else if (type == "type_select") {
            LayoutInflater.from(parent.context).inflate(R.layout.layout_slider_type_select_item, parent, false)
        } else if (type.contains("sub_items")) {
            LayoutInflater.from(parent.context).inflate(R.layout.layout_slider_sub_items_select_item, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.layout_slider_item, parent, false)
        }
        view.setOnClickListener(clickListener)
        return SliderItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SliderItemViewHolder, position: Int) {
        // Each branch compares one exact type, so at most one runs. A type with no branch, such as
        // a "sub_items" value other than the three below, leaves a recycled cell as it was.
        if (type == "font") {
            if (position == selected) {
                holder.tvItem?.setTextColor(Color.parseColor("#FFC720"))
            } else {
                holder.tvItem?.setTextColor(Color.parseColor("#AEAEAE"))
            }
            // A Typeface is created from the asset path at this position on every bind.
            holder.tvItem?.setTypeface(Typeface.createFromAsset(context.assets, Constants.textFontsList[position]))
            holder.imgItem?.setVisibility(View.GONE)
            holder.tvItem?.setVisibility(View.VISIBLE)
        }

        if (type == "color" || type == "color_small") {
            // Position 0 is the none choice and shows the none button on white. Later positions
            // use the colour string from Constants.colorsList as the cell background.
            if (position == 0) {
                holder.imgItem?.setImageDrawable(context.getDrawable(R.drawable.none_btn))
                holder.imgItem?.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                holder.imgItem?.setImageDrawable(null)
                holder.imgItem?.setBackgroundColor(Color.parseColor(Constants.colorsList[position]))
            }
            holder.imgItem?.setVisibility(View.VISIBLE)
            holder.tvItem?.setVisibility(View.GONE)
        }

        if (type == "gradient") {
            if (position == 0) {
                holder.imgItem!!.setImageResource(R.drawable.none_btn)
            } else {
                // Glide loads the gradient image into the cell asynchronously.
                Glide.with(context).load(Constants.gradientsList[position]).into(holder.imgItem!!)
            }
            holder.imgItem?.setVisibility(View.VISIBLE)
            holder.tvItem?.setVisibility(View.GONE)
        }

        if (type == "effect") {
            Glide.with(context).load(Constants.effectsList[position]).into(holder.imgItem!!)
            holder.imgItem?.setVisibility(View.VISIBLE)
            holder.tvItem?.setVisibility(View.GONE)
        }

        if (type == "type_select") {
            if (position == selected) {
                holder.tvItem?.setTextColor(Color.parseColor("#FFC720"))
            } else {
                holder.tvItem?.setTextColor(Color.parseColor("#AEAEAE"))
            }
            holder.imgItem!!.setImageResource(TypeSelectActivity.type_resources_list[position])
            holder.tvItem?.setText(TypeSelectActivity.type_string_list[position])
            holder.imgItem?.setVisibility(View.VISIBLE)
            holder.tvItem?.setVisibility(View.VISIBLE)
        }

        if (type == "sub_items_bg") {
            // The selected cell is tinted and takes its icon from type_bg_selector_resources.
            // Every other cell uses type_bg_selector_resources0; the text and logo branches below
            // follow the same pattern.
            if (position == selected) {
                holder.tvItem?.setTextColor(Color.parseColor("#FFC720"))
                holder.imgItem!!.setImageResource(EditorActivity.type_bg_selector_resources[position])
            } else {
                holder.tvItem?.setTextColor(Color.parseColor("#AEAEAE"))
                holder.imgItem!!.setImageResource(EditorActivity.type_bg_selector_resources0[position])
            }
            holder.tvItem?.setText(EditorActivity.type_bg_selector_strings[position])
            holder.imgItem?.setVisibility(View.VISIBLE)
            holder.tvItem?.setVisibility(View.VISIBLE)
        }
        if (type == "sub_items_text") {
            if (position == selected) {
                holder.tvItem?.setTextColor(Color.parseColor("#FFC720"))
                holder.imgItem!!.setImageResource(EditorActivity.type_text_selector_resources[position])
            } else {
                holder.tvItem?.setTextColor(Color.parseColor("#AEAEAE"))
                holder.imgItem!!.setImageResource(EditorActivity.type_text_selector_resources0[position])
            }
            holder.tvItem?.setText(EditorActivity.type_text_selector_strings[position])
            holder.imgItem?.setVisibility(View.VISIBLE)
            holder.tvItem?.setVisibility(View.VISIBLE)
        }

        if (type == "sub_items_logo") {
            if (position == selected) {
                holder.tvItem?.setTextColor(Color.parseColor("#FFC720"))
                holder.imgItem!!.setImageResource(EditorActivity.type_logo_selector_resources[position])
            } else {
                holder.tvItem?.setTextColor(Color.parseColor("#AEAEAE"))
                holder.imgItem!!.setImageResource(EditorActivity.type_logo_selector_resources0[position])
            }
            holder.tvItem?.setText(EditorActivity.type_logo_selector_strings[position])
            holder.imgItem?.setVisibility(View.VISIBLE)
            holder.tvItem?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't alter the
     * count until setData runs again.
     */
    fun setData(data: ArrayList<String>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * A value at or past the item count leaves no cell highlighted.
     */
    fun setSelectedItem(selected: Int) {
        this.selected = selected
        notifyDataSetChanged()
    }
}
