/*
 * Toggles geometry gestures on a settings copy and seeds the default geometry tokens when enabling
 * with none stored.
 */
package com.example.ava.settings

import app.gesture.ScreenGestureDefaults

internal suspend fun ExperimentalSettings.setScreenGestureGeometryEnabled(enabled: Boolean): ExperimentalSettings {
    // Disabling keeps the stored tokens, so a later re-enable restores them.
    val nextTokens = if (!enabled || screenGestureGeometryTokens.isNotEmpty()) {
        screenGestureGeometryTokens
    } else {
        ScreenGestureDefaults.geometryTokens
    }
    return copy(screenGestureGeometryEnabled = enabled, screenGestureGeometryTokens = nextTokens)
}
