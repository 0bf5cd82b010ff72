/*
 * Supplies the ruler's tick marks to the RecyclerView as count items inflated from ruler_bar_view,
 * with the line drawn tall at every fifth position and short elsewhere. The five-tick spacing
 * matches RulerView's mapping of one value per five ticks.
 */
package com.app.logomakerofflineclone.rulerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.logomakerofflineclone.R

class SizeAdapter(private val mContext: Context, private val count: Int) : RecyclerView.Adapter<SizeAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater

    init {
        this.mInflater = LayoutInflater.from(mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.ruler_bar_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions 0, 5, 10 and so on get a 100-pixel major tick and the rest get 20 pixels. Both
        // branches set the height because a recycled view keeps the last height it was given.
        if (position % 5 == 0) {
            holder.rulerline.layoutParams.height = 100
        } else {
            holder.rulerline.layoutParams.height = 20
        }
    }

    override fun getItemCount(): Int {
        return count
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding does not search the view tree each time.
         */
        var rulerline: View

        init {
            rulerline = itemView.findViewById(R.id.rulerLine)
        }
    }
}
