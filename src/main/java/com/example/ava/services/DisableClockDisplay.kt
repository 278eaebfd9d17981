package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/** Returns the settings with the clock display turned off. */
internal suspend fun disableClockDisplay(settings: PlayerSettings): PlayerSettings =
    settings.copy(enableDreamClockDisplay = false)
