/*
 * Returns a suspend updater that copies settings with environmentSensorEnabled set to enabled.
 */
package com.example.ava.settings

internal fun environmentSensorUpdate(enabled: Boolean): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(environmentSensorEnabled = enabled) }
