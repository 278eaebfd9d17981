package com.example.ava.settings

/**
 * Builds the transform that sets "start service on app open" in [PlayerSettings].
 *
 * @param value New toggle state
 */
internal fun PlayerSettings.Companion.startServiceOnAppOpenUpdate(value: Boolean):
    suspend (PlayerSettings) -> PlayerSettings = { settings ->
        settings.copy(startServiceOnAppOpen = value)
    }
