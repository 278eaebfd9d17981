/*
 * Returns a copy of the given settings with displaySizeEnabled replaced by enabled.
 */
package com.example.ava.settings

/**
 * Declared suspend, so it can only be called from a coroutine.
 */
internal suspend fun setDisplaySizeEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(displaySizeEnabled = enabled)
