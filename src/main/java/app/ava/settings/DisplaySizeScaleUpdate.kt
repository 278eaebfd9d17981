/*
 * Returns a suspend updater that copies settings with displaySizeScale clamped to 0.5–1.0, so 1.4
 * becomes 1.0.
 */
package com.example.ava.settings

internal fun displaySizeScaleUpdate(scale: Float): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(displaySizeScale = scale.coerceIn(0.5f, 1.0f)) }
