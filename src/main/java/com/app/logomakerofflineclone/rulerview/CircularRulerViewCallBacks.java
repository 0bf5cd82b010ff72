/*
 * Callback receiving the integer value chosen on a circular ruler.
 */
package com.app.logomakerofflineclone.rulerview;

public interface CircularRulerViewCallBacks {
    void getCircularRulerValue(int value);
}
