/*
 * Returns settings with only enableAmbientAutoGain replaced by value, leaving other fields as they
 * were.
 */
package com.example.ava.settings

suspend fun withEnableAmbientAutoGain(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(enableAmbientAutoGain = value)
}
