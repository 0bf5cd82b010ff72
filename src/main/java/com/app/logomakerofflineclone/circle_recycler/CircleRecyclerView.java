/*
 * After every layout pass and every scroll, applyViewMode finds the child whose centre is closest
 * to the list's centre, tags every child with whether it is that child, and passes each child to
 * the ItemViewMode when one is set. The layout manager decides the axis: a horizontal list is
 * measured along x, any other along y. When scrolling stops with centre forcing on,
 * onScrollStateChanged smooth-scrolls by the centre child's offset. That moves the child onto the
 * centre and produces further onScrolled calls, which apply the mode again.
 */
package com.app.logomakerofflineclone.circle_recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;

/**
 * RecyclerView that hands every child to an ItemViewMode after each layout and scroll, tagging
 * the child nearest the centre first, and that can settle that child on the centre when a
 * scroll ends.
 */
public class CircleRecyclerView extends RecyclerView {
    private ItemViewMode mViewMode;
    /**
     * Read only when scrolling goes idle. It is false by default, so the list stops wherever a
     * fling ends.
     */
    private boolean mNeedCenterForce;
    /**
     * Stored only; no method here reads it.
     */
    private boolean mNeedLoop;

    public CircleRecyclerView(Context context) {
        super(context);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewMode(ItemViewMode viewMode) {
        mViewMode = viewMode;
    }

    public void setNeedCenterForce(boolean needCenterForce) {
        mNeedCenterForce = needCenterForce;
    }

    // The adapter supplies enough items on both sides of its start position, so looping needs no
    // work here beyond remembering the wish.
    public void setNeedLoop(boolean needLoop) {
        mNeedLoop = needLoop;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyViewMode();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyViewMode();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View center = findCenterView();
        if (state == SCROLL_STATE_IDLE && mNeedCenterForce && center != null) {
            // The offset goes on the one axis the layout manager scrolls, and the other delta
            // stays 0.
            int dx = getLayoutManager().canScrollHorizontally() ? distanceFromCenter(center) : 0;
            int dy = getLayoutManager().canScrollHorizontally() ? 0 : distanceFromCenter(center);
            // Scrolling by the offset itself puts the child's centre on the list's centre. With an
            // offset of 60, the list scrolls 60 pixels and the child moves 60 to the left.
            if (dx != 0 || dy != 0) smoothScrollBy(dx, dy);
        }
    }

    private void applyViewMode() {
        View center = findCenterView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The tag is written before applyToView runs, so a mode can read it for the child it
            // is handling.
            child.setTag(R.string.tag_is_center, child == center);
            if (mViewMode != null) mViewMode.applyToView(child, this);
        }
    }

    private int distanceFromCenter(View child) {
        if (getLayoutManager() != null && getLayoutManager().canScrollHorizontally()) {
            // Positive when the child's centre lies right of the list's centre. For a 1080-pixel
            // list and a child spanning 500 to 700, the result is (500+700)/2 - 540 = 60.
            return (child.getLeft() + child.getRight()) / 2 - getWidth() / 2;
        }
        return (child.getTop() + child.getBottom()) / 2 - getHeight() / 2;
    }

    private View findCenterView() {
        View center = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Strict less-than keeps the earlier child on a tie, so of two equally distant
            // children the one first in child order wins. With no children, null is returned.
            if (center == null || Math.abs(distanceFromCenter(child)) < Math.abs(distanceFromCenter(center))) {
                center = child;
            }
        }
        return center;
    }
}
