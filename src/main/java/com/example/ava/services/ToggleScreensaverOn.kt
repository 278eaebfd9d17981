package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/**
 * Returns a copy with only enableScreensaver set to true; other settings are kept.
 */
internal val toggleScreensaverOn: suspend (PlayerSettings) -> PlayerSettings = { settings ->
    settings.copy(enableScreensaver = true)
}
