package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/**
 * Returns a copy with only isScreensaverEnabled set to true; other settings are kept.
 */
internal val toggleScreensaverOn: suspend (PlayerSettings) -> PlayerSettings = { settings ->
    settings.copy(isScreensaverEnabled = true)
}
