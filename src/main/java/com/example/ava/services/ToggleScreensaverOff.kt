package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/**
 * Returns a copy with only isScreensaverEnabled set to false; other settings are kept.
 */
internal val toggleScreensaverOff: suspend (PlayerSettings) -> PlayerSettings = { settings ->
    settings.copy(isScreensaverEnabled = false)
}
