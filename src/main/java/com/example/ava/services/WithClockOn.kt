package com.example.ava.services

import com.example.ava.settings.PlayerSettings

/** Returns this settings with the clock on-state set to [on]. */
fun PlayerSettings.withClockOn(on: Boolean): PlayerSettings = copy(
    dreamClockScreenOnState = on,
)
