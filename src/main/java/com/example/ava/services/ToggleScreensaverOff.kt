package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/**
 * Returns a copy with only enableScreensaver set to false; other settings are kept.
 */
internal val toggleScreensaverOff: suspend (PlayerSettings) -> PlayerSettings = { settings ->
    settings.copy(enableScreensaver = false)
}
