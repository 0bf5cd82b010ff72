/*
 * Provides a horizontally scrolling, looping tick dial that turns a scroll position into a
 * rotation angle in degrees. On setup it picks a view mode from the screen width, attaches
 * RotationAdapter and jumps to tick 360, which reads 0°. The scroll listener takes the first
 * visible tick, subtracts 360, shows the result with a degree sign and passes it to listener.
 * setProgress works the other way: it scrolls so that tick 360 plus the requested angle becomes
 * the first visible tick. Both directions use the same screen-width thresholds as the adapter's
 * item count, so the three must be changed together.
 */
package com.app.logomakerofflineclone.rulerview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.logomakerofflineclone.R
import com.app.logomakerofflineclone.circle_recycler.CircleRecyclerView
import com.app.logomakerofflineclone.circle_recycler.CircularHorizontalBTTMode
import com.app.logomakerofflineclone.circle_recycler.ItemViewMode
import com.app.logomakerofflineclone.databinding.CircularRulerViewLayoutBinding
import com.app.logomakerofflineclone.utils.OnRulerViewSeekValueChangeListener
import com.app.logomakerofflineclone.utils.Util

import kotlin.math.abs

class CircularRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Found in init through a nullable cast, so every later use goes through a safe call.
     */
    private var mCircleRecyclerView: CircleRecyclerView? = null
    private lateinit var mItemViewMode: ItemViewMode
    private lateinit var mLayoutManager: LinearLayoutManager
    lateinit var rootLayout: CircularRulerViewLayoutBinding
    /**
     * Gets the angle on each scroll callback; when it is null, only the degree label is updated.
     */
    var listener: OnRulerViewSeekValueChangeListener? = null
    /**
     * Built with the view so that its itemCount is ready for the start-position maths before it is
     * attached.
     */
    val adapter = RotationAdapter(context)

    init {

        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        val rootView = CircularRulerViewLayoutBinding.inflate(inflater, this, true)
        rootLayout = rootView

        mCircleRecyclerView = findViewById<View>(R.id.circle_rv) as CircleRecyclerView?
        mItemViewMode = if (Util.getScreenWidth(context) <= 720) {
            CircularHorizontalBTTMode(
                Util.getScreenWidth(context) / 7,
                false,
                (Util.getScreenWidth(context) / 1.5).toInt()
            )
        } else if (Util.getScreenWidth(context) < 1000) {
            CircularHorizontalBTTMode(
                Util.getScreenWidth(context) / 7,
                false,
                Util.getScreenWidth(context) / 3
            )
        } else if (Util.getScreenWidth(context) < 1400) {
            CircularHorizontalBTTMode(
                Util.getScreenWidth(context) / 7,
                false,
                (Util.getScreenWidth(context) / 3.5).toInt()
            )
        } else {
            CircularHorizontalBTTMode(
                Util.getScreenWidth(context) / 7,
                false,
                Util.getScreenWidth(context) / 5
            )
        }

        // The layout is horizontal and not reversed, so positions grow left to right and scrolling
        // toward higher ticks gives larger angles.
        mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mCircleRecyclerView?.layoutManager = mLayoutManager
        mCircleRecyclerView?.setViewMode(mItemViewMode)
        mCircleRecyclerView?.setNeedCenterForce(true)
        mCircleRecyclerView?.setNeedLoop(true)

        // Start position sits near the middle of the list so the dial can scroll both ways. The
        // lists of 750 and 751 ticks shift one tick further left, so every width starts at 360,
        // which reads 0°.
        val defaultPosition = when {
            Util.getScreenWidth(context) >= 1400 -> adapter.itemCount / 2 - 15
            Util.getScreenWidth(context) <= 720 -> adapter.itemCount / 2 - 14
            else -> adapter.itemCount / 2 - 15
        }

        mCircleRecyclerView?.adapter = adapter
        mCircleRecyclerView?.scrollToPosition(defaultPosition)

        mCircleRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager

                // On screens 720 px wide or less, only a fully visible tick counts, so a
                // half-clipped tick at the left edge is skipped; setProgress uses the same rule so
                // both directions agree.
                val firstVisiblePosition = if (Util.getScreenWidth(context) > 720) {
                    mLayoutManager.findFirstVisibleItemPosition()
                } else {
                    mLayoutManager.findFirstCompletelyVisibleItemPosition()
                }

                // This works out to firstVisiblePosition - 360: tick 405 gives 45° and tick 300
                // gives -60°.
                val sizeValue = -(360 - firstVisiblePosition)
                rootLayout.sizeDegree.text = sizeValue.toString() + "\u00b0"
                // It fires on every scroll callback, so a single fling sends many values in a row.
                listener?.onRulerViewSeekValueChange(sizeValue)
            }
        })
    }

    fun setProgress(progress: Int) {
        Log.e("ruler", "before=$progress")
        // Kotlin's % keeps the sign of the dividend: 370 gives 10, -370 gives -10 and 720 gives 0,
        // so pp stays within -359..359.
        val pp = progress % 360
        Log.e("ruler", "after=$pp")
        if (abs(pp) <= 360) {
            if (pp < -360 || pp > 360) throw IllegalArgumentException("Enter value greater or equal to zero")
            else {
                var mLayoutManager = mCircleRecyclerView?.layoutManager as LinearLayoutManager
                val firstVisiblePosition = if (Util.getScreenWidth(context) > 720){
                    mLayoutManager.findFirstVisibleItemPosition()
                } else {
                    mLayoutManager.findFirstCompletelyVisibleItemPosition()
                }
                val lastVisiblePosition = if (Util.getScreenWidth(context) > 720){
                    mLayoutManager.findLastVisibleItemPosition()
                } else {
                    mLayoutManager.findLastCompletelyVisibleItemPosition()
                }
                // This is the number of ticks between the first and last visible ones, measured
                // with the same full-visibility rule as the listener.
                val interval = lastVisiblePosition - firstVisiblePosition
                // This comes out to 360 for every width band, the same start tick as in init.
                val defaultPosition = when {
                    Util.getScreenWidth(context) >= 1400 -> adapter.itemCount / 2 - 15
                    Util.getScreenWidth(context) <= 720 -> adapter.itemCount / 2 - 14
                    else -> adapter.itemCount / 2 - 15
                }
                // When the target is past the right edge, a minimal scroll would leave it as the
                // last visible tick. Adding the visible span moves it toward the left edge, where
                // the listener reads it. For example, pp 45 with ticks 360..367 visible targets
                // 405 + 7 = 412. A target to the left of the view needs no shift.
                val currentVisiblePosition = (defaultPosition + pp).let {
                    if (it > lastVisiblePosition)
                        it + interval
                    else
                        it
                }

                // This scroll starts onScrolled, which updates the label and the listener from the
                // new first visible tick.
                mCircleRecyclerView?.scrollToPosition(currentVisiblePosition)
            }
        }

    }
}
