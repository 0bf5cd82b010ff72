package com.app.logomakerofflineclone.lib.cidrawing.utils;

import com.app.logomakerofflineclone.lib.cidrawing.core.Vector2;

public final class VectorUtils {

    private VectorUtils() {
    }

    /**
     * Given a vector, shift the vector to be a vector that can compose a square given the vector as the diagonal of the square
     *
     * @param vector       the original vector
     * @param smallerFirst true to shrink the longer side, false to extend the shorter side
     */
    public static void shiftVectorAsSquare(Vector2 vector, boolean smallerFirst) {
        float xMove = 0f;
        float yMove = 0f;
        // Example (3, -5), diff 2: smallerFirst shrinks y to give (3, -3); otherwise x grows to
        // give (5, -5). Equal sides give diff 0 and no change.
        float diff = Math.abs(Math.abs(vector.getValueX()) - Math.abs(vector.getValueY()));
        if (smallerFirst) {
            if (Math.abs(vector.getValueX()) < Math.abs(vector.getValueY())) {
                yMove = vector.getValueY() > 0 ? -diff : diff;
            } else {
                xMove = vector.getValueX() > 0 ? -diff : diff;
            }
        } else {
            if (Math.abs(vector.getValueX()) > Math.abs(vector.getValueY())) {
                yMove = vector.getValueY() > 0 ? diff : -diff;
            } else {
                xMove = vector.getValueX() > 0 ? diff : -diff;
            }
        }
        // Only the end point moves and the start point stays. A zero component grows in the
        // negative direction.
        vector.getPoint2().x += xMove;
        vector.getPoint2().y += yMove;
    }
}
