/*
 * Lays out a slider list in either orientation and snaps the nearest item to the middle after a
 * fling. When scrolling stops, it reports the item closest to the list's centre.
 * onAttachedToWindow must run first, because it stores the RecyclerView that the idle-state search
 * reads. Horizontal scrolling is passed through only in horizontal orientation.
 */
package com.app.logomakerofflineclone.center_recyclerview

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * orientation1 is applied in init and replaces LinearLayoutManager's default vertical orientation.
 */
class SliderLayoutManager(context: Context?, val orientation1: Int) :
    LinearLayoutManager(context) {
    private lateinit var recyclerView: RecyclerView

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }

    /**
     * Receives the centred layout position, or -1 when no child lies closer to the centre than the
     * list's full width or height.
     */
    var callback: OnItemSelectedListener? = null

    init {
        orientation = orientation1
    }

    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        super.onAttachedToWindow(recyclerView)

        this.recyclerView = recyclerView!!
        try {
            // The existing fling listener must be cleared first, because attachToRecyclerView
            // throws IllegalStateException when one is already set. If it still throws, the error
            // is only logged and no snapping is added.
            recyclerView.onFlingListener = null
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(this.recyclerView)
        }catch (e: IllegalStateException) {
            Log.i("TAG", "onAttachedToWindow: e + " + e.message)
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // In vertical mode this reports that no horizontal movement was consumed.
        if(orientation == RecyclerView.HORIZONTAL) {
            return super.scrollHorizontallyBy(dx, recycler, state)
        }
        return 0
    }

    private fun scaleDownView() {
        val mid = width / 2.0f
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMid =
                (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2.0f
            val d = abs(mid - childMid)
            // Example: with width 1000, a child centred 250 from the middle gives sqrt(0.25)=0.5,
            // so the scale is 1-0.33=0.67. A centred child keeps scale 1, and one 500 away shrinks
            // to about 0.53.
            val scale = 1 - sqrt(d / width) * 0.66f
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    // When scrolling stops, reports the child closest to the center
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {

            if (orientation == RecyclerView.HORIZONTAL) {
                val recyclerViewCenterX = getRecyclerViewCenterX()
                // Starting at the full width means only children centred nearer than that can win,
                // and on a tie the first child in view order is kept. Example: width 1080 gives a
                // centre of 540, and a child spanning 400 to 680 has centre 540 and distance 0.
                var minDistance = recyclerView.width
                var position = -1
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val childCenterX = (getDecoratedLeft(child) +
                            (getDecoratedRight(child) - getDecoratedLeft(child)) / 2)
                    val newDistance = Math.abs(childCenterX - recyclerViewCenterX)
                    if (newDistance < minDistance) {
                        minDistance = newDistance
                        position = recyclerView.getChildLayoutPosition(child)
                    }
                }
                callback?.onItemSelected(position)
            }

            // Repeats the horizontal search using top and bottom edges and the list height.
            if (orientation == RecyclerView.VERTICAL) {
                val recyclerViewCenterY = getRecyclerViewCenterY()
                var minDistance = recyclerView.height
                var position = -1
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    val childCenterY = (getDecoratedTop(child) +
                            (getDecoratedBottom(child) - getDecoratedTop(child)) / 2)
                    val newDistance = Math.abs(childCenterY - recyclerViewCenterY)
                    if (newDistance < minDistance) {
                        minDistance = newDistance
                        position = recyclerView.getChildLayoutPosition(child)
                    }
                }
                callback?.onItemSelected(position)
            }
        }
    }

    private fun getRecyclerViewCenterX(): Int {
        // Measured in the list's own coordinates, the same space the decorated child edges use.
        return (recyclerView.right - recyclerView.left) / 2
    }

    private fun getRecyclerViewCenterY(): Int {
        return (recyclerView.bottom - recyclerView.top) / 2
    }

    companion object {
        private const val TAG = "SliderLayoutManager"
    }
}
