/*
 * Toggles digit gestures on a settings copy and seeds the default digit tokens when enabling with
 * none stored.
 */
package com.example.ava.settings

import app.gesture.ScreenGestureDefaults

internal suspend fun ExperimentalSettings.setScreenGestureDigitsEnabled(enabled: Boolean): ExperimentalSettings {
    // For example, enabling with an empty set yields the defaults, while disabling keeps whatever
    // is stored.
    val nextTokens = if (!enabled || screenGestureDigitTokens.isNotEmpty()) {
        screenGestureDigitTokens
    } else {
        ScreenGestureDefaults.digitTokens
    }
    return copy(screenGestureDigitsEnabled = enabled, screenGestureDigitTokens = nextTokens)
}
