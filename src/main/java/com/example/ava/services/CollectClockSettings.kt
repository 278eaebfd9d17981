package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/** Applies each settings emission to the clock. */
internal suspend fun collectClockSettings(
    service: DreamClockService,
    settings: PlayerSettings,
) {
    // Every emission is passed on, and nothing here skips repeats.
    service.applyClockSettings(settings)
}
