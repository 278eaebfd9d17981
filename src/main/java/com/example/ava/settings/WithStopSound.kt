/*
 * Returns a copy of the settings with the stop sound stored exactly as given.
 */
package com.example.ava.settings

internal fun PlayerSettings.withStopSound(value: String): PlayerSettings =
    copy(stopSound = value)
