/*
 * Writes value to enableNetworkAutoRestart, not to a field named enableAutoRestart, in the
 * returned settings.
 */
package com.example.ava.settings

suspend fun withEnableAutoRestart(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(enableNetworkAutoRestart = value)
}
