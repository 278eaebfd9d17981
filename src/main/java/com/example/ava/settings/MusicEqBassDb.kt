package com.example.ava.settings

import eq.normalizeGainDb

/**
 * The gain always goes through normalizeGainDb; the raw value is never stored.
 */
fun musicEqBassDb(
    settings: VelravoSettings,
    value: Float
): VelravoSettings = settings.copy(musicEqBassDb = normalizeGainDb(value))
