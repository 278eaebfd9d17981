/*
 * Toggles spatial gestures on a settings copy and seeds the default spatial tokens when enabling
 * with none stored.
 */
package com.example.ava.settings

import app.gesture.ScreenGestureDefaults

internal suspend fun ExperimentalSettings.setScreenGestureSpatialEnabled(enabled: Boolean): ExperimentalSettings {
    // Non-empty stored tokens always win, so user choices survive an off-then-on cycle.
    val nextTokens = if (!enabled || screenGestureSpatialTokens.isNotEmpty()) {
        screenGestureSpatialTokens
    } else {
        ScreenGestureDefaults.spatialTokens
    }
    return copy(screenGestureSpatialEnabled = enabled, screenGestureSpatialTokens = nextTokens)
}
