/*
 * Returns a suspend updater that copies settings with faceBoxEnabled set to enabled.
 */
package com.example.ava.settings

internal fun faceBoxUpdate(enabled: Boolean): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(faceBoxEnabled = enabled) }
