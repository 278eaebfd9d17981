package com.example.ava.settings

suspend fun withEnableNetworkAutoRestart(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    return settings.copy(enableNetworkAutoRestart = value)
}
