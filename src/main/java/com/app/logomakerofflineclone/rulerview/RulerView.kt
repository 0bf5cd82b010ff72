/*
 * Shows a scrollable ruler of tick marks and turns the first fully visible tick into a value, one
 * unit per five ticks, which it reports to an OnRulerViewSeekValueChangeListener on every scroll.
 * A tap on the increment or decrement button scrolls three ticks forward or back. A long press
 * makes a Handler on the main looper repeat that step every 50 ms until the finger lifts. The
 * top-level type and position fields hold the last button pressed and the last scroll position,
 * and every RulerView shares them.
 */
package com.app.logomakerofflineclone.rulerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.logomakerofflineclone.R
import com.app.logomakerofflineclone.databinding.RulerViewLayoutBinding
import com.app.logomakerofflineclone.utils.OnRulerViewSeekValueChangeListener

// 1 = increment button, 2 = decrement button
var type = 0

// First completely visible ruler line of the last scroll
var position = 0

class RulerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attributeSet, defStyleAttr) {

    private lateinit var rootLayout: RulerViewLayoutBinding
    var mValue = 0
    /**
     * Number of ticks in the ruler, which the lineCount attribute replaces in init. The adapter is
     * built from that value once, so assigning count later does not resize the list.
     */
    var count = 10640
    private var listener: OnRulerViewSeekValueChangeListener? = null
    /**
     * Flags polled by RptUpdater, which keeps reposting itself only while one of them is true.
     */
    private var mAutoIncrement = false
    private var mAutoDecrement = false

    /**
     * Assigned at the end of init, after the button listeners are set. Those listeners only post
     * to it when a long press happens, and by then it is set.
     */
    private val repeatUpdateHandler: Handler

    init {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootLayout = RulerViewLayoutBinding.inflate(mInflater, this, true)
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.RulerView, 0, 0)
        try {
            count = typedArray.getInteger(R.styleable.RulerView_lineCount, 10640)
        } finally {
            typedArray.recycle()
        }

        val mAdapter = SizeAdapter(context, count)
        rootLayout.rulerViewRecyclerView.adapter = mAdapter
        rootLayout.rulerViewRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Log.i("TAG", "onScrollStateChanged: newState : $newState")
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Ticks map to values five to one by integer division: a first fully visible
                // position of 23 gives -(-23 / 5) = 4, and 25 gives 5.
                position = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                var diff = (0 - position)
                diff /= 5
                diff = -diff
                // An empty list or one not yet laid out gives position -1, which divides to 0, so
                // the listener gets 0 here as well.
                if (diff >= 0) {
                    val sizePercentage = rootLayout.sizePercentage
                    if (listener != null) listener!!.onRulerViewSeekValueChange(diff)
                } else {
                    Log.e("textSize", "came")
                    if (listener != null) listener!!.onRulerViewSeekValueChange(0)
                }
            }
        })

        rootLayout.increment.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                type = 1
                // Releasing or cancelling the touch clears the flag, so the RptUpdater chain stops
                // at its next run. Returning false leaves click and long-click handling to the
                // view.
                if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                    if (mAutoIncrement) {
                        mAutoIncrement = false
                    }
                }
                return false
            }
        })
        rootLayout.increment.setOnLongClickListener(object : OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                type = 1
                mAutoIncrement = true
                repeatUpdateHandler.post(RptUpdater())
                // Returning false means the normal click also fires when the finger lifts, which
                // adds one more three-tick step after the repeats.
                return false
            }
        })
        rootLayout.increment.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                type = 1
                // Steps from the last visible tick, so the list moves three ticks past the current
                // view. incrementDecrementValue ignores the step near the end.
                val lastPosition =
                    (rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                if (lastPosition >= 0) {
                    incrementDecrementValue(lastPosition, type)
                }
            }
        })

        rootLayout.decrement.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                // type is set on every touch event, before the click listeners run, so increment()
                // later knows which way to scroll.
                type = 2
                if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                    if (mAutoIncrement) {
                        mAutoIncrement = false
                    }
                }
                return false
            }
        })
        rootLayout.decrement.setOnLongClickListener(object : OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                type = 2
                // Uses the same flag as the increment button. Because type is 2, each increment()
                // call from RptUpdater scrolls backwards.
                mAutoIncrement = true
                repeatUpdateHandler.post(RptUpdater())
                return false
            }
        })
        rootLayout.decrement.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                type = 2
                val firstPosition =
                    (rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Below five the button does nothing, so position - 3 stays at least 2 and never
                // targets a negative index.
                if (firstPosition >= 5) {
                    incrementDecrementValue(firstPosition, type)
                }
            }
        })
        repeatUpdateHandler = Handler(Looper.getMainLooper())

        this.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Log.i("TAG", "onTouch: " + event!!.action)
                return false;
            }
        })
    }

    fun setListener(listener: OnRulerViewSeekValueChangeListener?) {
        this.listener = listener
    }

    fun setProgress(progress: Int) {
        val lm = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager
        val firstPos = lm.findFirstVisibleItemPosition()
        val lastPos = lm.findLastVisibleItemPosition()
        // Each value is five ticks, so progress 20 targets tick 100. scrollToPosition only brings
        // an item into view, which for a forward jump leaves it at the far edge. Adding the
        // visible span (first 0 and last 30 give 130) shifts the view so that tick 100 lands near
        // the start.
        var itemPosToMove = 0 + progress * 5
        if (itemPosToMove > lastPos) {
            itemPosToMove += lastPos - firstPos
        }
        rootLayout.rulerViewRecyclerView.scrollToPosition(itemPosToMove)
    }

    fun decrement() {
        mValue--
    }

    fun increment() {
        try {
            val lm = rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager
            var pos = 0
            // Chooses the step origin from the last button pressed: the last visible tick going
            // forward, the first going back, and 0 if type was never set.
            if (type == 1) pos = lm.findLastVisibleItemPosition() else if (type == 2) pos = lm.findFirstVisibleItemPosition()
            incrementDecrementValue(pos, type)
            mValue++
        } catch (e: Exception) {
        }
    }

    /**
     * Each run posts a fresh instance 50 ms later while its flag holds, giving about 20 steps a
     * second until a touch listener clears the flag.
     */
    inner class RptUpdater : Runnable {
        override fun run() {
            if (mAutoIncrement) {
                increment()
                repeatUpdateHandler.postDelayed(RptUpdater(), 50)
            } else if (mAutoDecrement) {
                decrement()
                repeatUpdateHandler.postDelayed(RptUpdater(), 50)
            }
        }
    }

    /**
     * Moves three ticks from position, forward for type 1 and back for type 2. It does nothing
     * when the list is empty or when fewer than five ticks remain from position; with 10640 ticks,
     * a position of 10636 is ignored. smoothScrollToPosition drives onScrolled as it goes, so
     * every value passed is reported.
     */
    private fun incrementDecrementValue(position: Int, type: Int) {
        if (rootLayout.rulerViewRecyclerView.adapter?.itemCount!! > 0) {
            if (rootLayout.rulerViewRecyclerView.adapter?.itemCount!! <= position + 4)
            else {
                if (type == 1) {
                    rootLayout.rulerViewRecyclerView.smoothScrollToPosition(position + 3)
                } else if (type == 2) {
                    rootLayout.rulerViewRecyclerView.smoothScrollToPosition(position - 3)
                }
            }
        }
    }

    /**
     * Drops the fraction before display, so 12.9 shows as 12.
     */
    fun setProgressTextValue(progress: Float) {
        rootLayout.sizePercentage.text = String.format("" + progress.toInt())
    }
}
