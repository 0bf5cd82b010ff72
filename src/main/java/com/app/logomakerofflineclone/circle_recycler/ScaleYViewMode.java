/*
 * Same shrinking as the horizontal mode but measured vertically, so the gap between the item's and
 * the RecyclerView's vertical centers sets one uniform scale.
 */
package com.app.logomakerofflineclone.circle_recycler;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * item  scaleY view
 */

public class ScaleYViewMode implements ItemViewMode{
    private float mScaleRatio;

    public ScaleYViewMode(){
        mScaleRatio = 0.001f;
    }

    public ScaleYViewMode(float scaleRatio){
        mScaleRatio = scaleRatio;
    }

    @Override
    public void applyToView(View view, RecyclerView recyclerView) {
        //测量尺寸
        int measuredHeight = view.getHeight();

        //自己的中点
        float viewCenterY = 0.5f * measuredHeight;

        // A recycler 800 tall and an item 100 tall at y 0, with ratio 0.001, give 1 - |400 - 50 -
        // 0| * 0.001 = 0.65.
        float scaleY;

        //相对于Y轴中点的距离
        scaleY = 1 - Math.abs(0.5f * recyclerView.getHeight() - viewCenterY - view.getY()) * mScaleRatio;
        ViewCompat.setScaleX(view,scaleY);
        ViewCompat.setScaleY(view,scaleY);
    }
}
