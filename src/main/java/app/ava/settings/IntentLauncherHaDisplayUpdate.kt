/*
 * Returns a suspend updater that copies settings with intentLauncherHaDisplayEnabled set to
 * enabled.
 */
package com.example.ava.settings

internal fun intentLauncherHaDisplayUpdate(enabled: Boolean): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(intentLauncherHaDisplayEnabled = enabled) }
