package com.app.logomakerofflineclone.eventes;

/**
 * The "more" handle of the selected element was tapped.
 */
public class ElementBringToFrontEvent {
}
