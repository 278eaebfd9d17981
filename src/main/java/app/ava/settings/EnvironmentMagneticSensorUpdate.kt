/*
 * Returns a suspend updater that copies settings with environmentMagneticSensorEnabled set to
 * enabled.
 */
package com.example.ava.settings

internal fun environmentMagneticSensorUpdate(enabled: Boolean): suspend (ExperimentalSettings) -> ExperimentalSettings =
    { settings -> settings.copy(environmentMagneticSensorEnabled = enabled) }
