/*
 * Returns a copy of the settings with the continuous prompt sound set to the given string
 * unchanged.
 */
package com.example.ava.settings

internal suspend fun updateContinuousPromptSound(settings: PlayerSettings, value: String): PlayerSettings {
    return settings.copy(
        continuousPromptSound = value
    )
}
