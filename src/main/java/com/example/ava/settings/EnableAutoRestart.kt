/*
 * Returns settings with only enableAutoRestart replaced by value, leaving other fields as they were.
 */
package com.example.ava.settings

suspend fun withEnableAutoRestart(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(enableAutoRestart = value)
}
