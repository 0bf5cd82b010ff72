/*
 * Supplies the dial's ticks as fixed, unbound views, with a blue mark at every fifth position and
 * gray ones in between. The tick count depends on the screen width so that CircularRulerView's
 * start position lands on tick 360.
 */
package com.app.logomakerofflineclone.rulerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.logomakerofflineclone.R
import com.app.logomakerofflineclone.utils.Util

class RotationAdapter(context: Context): RecyclerView.Adapter<RotationAdapter.ViewHolder>() {

    private val mInflater = LayoutInflater.from(context)
    var context = context

    class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View? = null
        when(viewType){
            0 -> view = mInflater.inflate(R.layout.rotation_point_view_blue, parent,false)
            1 -> view = mInflater.inflate(R.layout.rotation_point_view_gray, parent,false)
        }
        /**
         * getItemViewType only returns 0 or 1, so one of the two inflations always runs and view
         * is set.
         */
        return ViewHolder(view!!)
    }

    override fun getItemViewType(position: Int): Int {

        // Positions 0, 5, 10 and so on get the blue layout. Because tick 360 reads 0°, blue marks
        // fall on every multiple of 5°.
        if (position % 5 == 0) {
            return 0
        }
        return 1
    }

    /**
     * Ticks carry no data for each position, so a recycled view needs nothing rebound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    /**
     * These width bands match CircularRulerView's offsets: 749/2 - 14, 750/2 - 15 and 751/2 - 15
     * all equal 360.
     */
    override fun getItemCount(): Int {
        return when {
            Util.getScreenWidth(context) <= 720 -> 749
            Util.getScreenWidth(context) < 1400 -> 750
            else -> 751
        }
    }

}
