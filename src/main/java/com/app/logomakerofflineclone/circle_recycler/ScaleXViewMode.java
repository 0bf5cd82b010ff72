/*
 * Scales each item view equally on both axes, shrinking it in proportion to how far its horizontal
 * center lies from the RecyclerView's horizontal center.
 */
package com.app.logomakerofflineclone.circle_recycler;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.logomakerofflineclone.R;

/**
 * item  scaleX view
 */

public class ScaleXViewMode implements ItemViewMode{
    private float mScaleRatio;

    public ScaleXViewMode(){
        mScaleRatio = 0.001f;
    }

    public ScaleXViewMode(float scaleRatio){
        mScaleRatio = scaleRatio;
    }

    @Override
    public void applyToView(View view, RecyclerView recyclerView) {
        int measuredWidth = view.getWidth();
        float viewCenterX = 0.5f * measuredWidth;
        float scaleX;

        // With the default ratio, a recycler 1000 wide and an item 200 wide at x 0 give 1 - |500 -
        // 100 - 0| * 0.001 = 0.6, while at x 400 the result is 1.
        scaleX = 1 - Math.abs(0.5f * recyclerView.getWidth() - viewCenterX - view.getX()) * mScaleRatio;
        boolean isCenter = (boolean)view.getTag(R.string.tag_is_center);
        ViewCompat.setScaleX(view,scaleX);
        ViewCompat.setScaleY(view,scaleX);
    }
}
