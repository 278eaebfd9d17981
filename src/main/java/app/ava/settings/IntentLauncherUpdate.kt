/*
 * Returns a suspend updater that copies settings with intentLauncherEnabled set to enabled.
 */
package com.example.ava.settings

internal fun intentLauncherUpdate(enabled: Boolean): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(intentLauncherEnabled = enabled) }
