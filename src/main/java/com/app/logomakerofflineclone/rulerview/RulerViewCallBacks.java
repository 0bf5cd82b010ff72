/*
 * Callback receiving the integer value chosen on a horizontal ruler.
 */
package com.app.logomakerofflineclone.rulerview;

public interface RulerViewCallBacks {
    void getHorizontalRulerValue(int value);
}
