/*
 * Returns a suspend updater that copies settings with forceOrientationMode set to mode, stored as
 * given.
 */
package com.example.ava.settings

internal fun forceOrientationModeUpdate(mode: String): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(forceOrientationMode = mode) }
