/*
 * Returns a copy of the player settings with only the launcher icon shape changed, stored as given
 * without any check or trimming.
 */
package com.example.ava.settings

internal fun updateMinimalLauncherIconShape(settings: PlayerSettings, value: String): PlayerSettings =
    settings.copy(minimalLauncherIconShape = value)
