package com.example.ava.settings

/**
 * Builds the transform that sets the delay for starting the service on app open in [PlayerSettings].
 *
 * @param value Desired delay in seconds (clamped with [PlayerSettings.Companion.clampStartServiceOnAppOpenDelaySeconds])
 */
internal fun PlayerSettings.Companion.startServiceOnAppOpenDelaySecondsUpdate(value: Int):
    suspend (PlayerSettings) -> PlayerSettings = { settings ->
        settings.copy(startServiceOnAppOpenDelaySeconds = clampStartServiceOnAppOpenDelaySeconds(value))
    }
