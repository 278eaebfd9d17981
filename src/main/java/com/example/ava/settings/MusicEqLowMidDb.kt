package com.example.ava.settings

import eq.normalizeGainDb

/**
 * This is normalized the same way as the bass gain, through normalizeGainDb.
 */
fun musicEqLowMidDb(
    settings: VelravoSettings,
    value: Float
): VelravoSettings = settings.copy(musicEqLowMidDb = normalizeGainDb(value))
