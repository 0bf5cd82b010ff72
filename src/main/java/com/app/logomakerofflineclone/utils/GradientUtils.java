/*
 * Shared gradient settings: shape names, eight direction codes, and mutable static fields giving
 * the current gradient target and direction.
 */
package com.app.logomakerofflineclone.utils;

public class GradientUtils {
    public static final String RECTANGLE="RECTANGLE";
    public static final String RADIAL_GRADIENT="RADIAL_GRADIENT";
    public static final String SWEEP_GRADIENT="SWEEP_GRADIENT";
    public static final String LINEAR_GRADIENT="LINEAR_GRADIENT";
    /**
     * Codes 1 to 8 step the start point one eighth of a turn clockwise: top, top-right, right,
     * bottom-right, bottom, bottom-left, left, top-left.
     */
    public static final int TOP_BOTTOM=1;
    public static final int TR_BL=2;
    public static final int RIGHT_LEFT=3;
    public static final int BR_TL=4;
    public static final int BOTTOM_TOP=5;
    public static final int BL_TR=6;
    public static final int LEFT_RIGHT=7;
    public static final int TL_BR=8;

    public static final String GRADIENT_TYPE_KEY="GRADIENT_TYPE_KEY";
    public static final String GRADIENT_TYPE_BACKGROUND="GRADIENT_TYPE_BACKGROUND";
    public static final String GRADIENT_TYPE_TEXT="GRADIENT_TYPE_TEXT";
    public static final String GRADIENT_TYPE_LOGO="GRADIENT_TYPE_LOGO";
    /**
     * A single static value shared by every caller, so setting it for one target changes what all
     * later readers see.
     */
    public static String gradientType=GRADIENT_TYPE_BACKGROUND;

    public static int orientation=GradientUtils.TOP_BOTTOM;


}
