/*
 * Returns a copy of the settings with the launcher's desktop-label flag set to the given value.
 */
package com.example.ava.settings

internal fun updateMinimalLauncherShowDesktopLabels(settings: PlayerSettings, value: Boolean): PlayerSettings =
    settings.copy(minimalLauncherShowDesktopLabels = value)
