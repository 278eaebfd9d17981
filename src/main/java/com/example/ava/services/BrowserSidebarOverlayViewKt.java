/*
 * Holds the light panel color as a packed int constant.
 */
package com.example.ava.services;

public final class BrowserSidebarOverlayViewKt {
    static final int PANEL_COLOR_LIGHT = -460036;
}
