package com.app.logomakerofflineclone.rulerview;

/**
 * Process-wide static holder for the ruler position and type, shared by every caller and reset
 * when the process dies.
 */
public final class RulerViewKt {
    /**
     * Both fields default to zero until they are set.
     */
    private static int position;
    private static int type;

    public static final int getType() {
        return type;
    }

    public static final void setType(int type) {
        RulerViewKt.type = type;
    }

    public static final int getPosition() {
        return position;
    }

    public static final void setPosition(int position) {
        RulerViewKt.position = position;
    }
}
