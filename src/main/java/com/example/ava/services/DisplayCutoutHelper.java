/*
 * Static helper that writes the given display cutout mode into a window's layout params.
 */
package com.example.ava.services;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
