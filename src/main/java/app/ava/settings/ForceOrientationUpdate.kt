/*
 * Returns a suspend updater that copies settings with forceOrientationEnabled set to enabled.
 */
package com.example.ava.settings

internal fun forceOrientationUpdate(enabled: Boolean): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(forceOrientationEnabled = enabled) }
