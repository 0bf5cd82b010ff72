package com.app.logomakerofflineclone.circle_recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a horizontal list on an arc whose top is at the centre: a child sinks as it moves away
 * from the centre, by at most yOffset, along a circle of radius circleOffset, and with rotation
 * on it also tilts to follow the arc.
 */
public class CircularHorizontalBTTMode implements ItemViewMode {
    private final int mYOffset;
    private final boolean mUseRotation;
    private final int mCircleOffset;

    public CircularHorizontalBTTMode(int yOffset, boolean useRotation, int circleOffset) {
        mYOffset = yOffset;
        mUseRotation = useRotation;
        mCircleOffset = circleOffset;
    }

    @Override
    public void applyToView(View view, RecyclerView recyclerView) {
        float dx = view.getLeft() + view.getWidth() / 2f - recyclerView.getWidth() / 2f;
        // Arc length over radius gives the angle, capped at a quarter turn: radius 400 and dx 200
        // give 0.5 rad, a sink of about 49 px and a tilt of about 28.6 degrees.
        double angle = Math.min(Math.abs(dx) / mCircleOffset, Math.PI / 2);
        view.setTranslationY((float) Math.min(mYOffset, mCircleOffset * (1 - Math.cos(angle))));
        // The sign of dx tilts children left of centre one way and those right of it the other
        // way.
        view.setRotation(mUseRotation ? (float) Math.toDegrees(Math.signum(dx) * angle) : 0);
    }
}
