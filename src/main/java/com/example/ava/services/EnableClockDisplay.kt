package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/** Returns the settings with the clock display turned on. */
internal suspend fun enableClockDisplay(settings: PlayerSettings): PlayerSettings =
    settings.copy(enableDreamClockDisplay = true)
