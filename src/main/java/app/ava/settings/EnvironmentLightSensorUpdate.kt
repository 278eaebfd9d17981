/*
 * Returns a suspend updater that copies settings with environmentLightSensorEnabled set to
 * enabled.
 */
package com.example.ava.settings

internal fun environmentLightSensorUpdate(enabled: Boolean): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(environmentLightSensorEnabled = enabled) }
