/*
 * Copies the settings with only screenTouchSensorEnabled replaced by the given value.
 */
package com.example.ava.settings

internal suspend fun screenTouchSensorEnabledUpdate(it: ExperimentalSettings, newVal: Boolean): ExperimentalSettings {
    return it.copy(screenTouchSensorEnabled = newVal)
}
