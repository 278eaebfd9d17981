package com.example.ava.services

import android.content.pm.ActivityInfo
import android.view.WindowManager

/**
 * The forced screen orientation of the app's overlay windows: while the force setting is on, each
 * overlay's layout params ask for the chosen orientation; otherwise they leave it to the system.
 */
object OverlayOrientation {
    @Volatile
    private var forceEnabled = false

    @Volatile
    private var forceMode = ""

    fun syncForceSettings(enabled: Boolean, mode: String) {
        forceEnabled = enabled
        forceMode = mode
    }

    fun apply(params: WindowManager.LayoutParams) {
        params.screenOrientation = if (forceEnabled) orientationOf(forceMode) else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun orientationOf(mode: String): Int = when (mode.lowercase()) {
        "portrait" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        "landscape" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        "reverse_portrait" -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
        "reverse_landscape" -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
