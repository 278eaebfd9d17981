package com.example.ava.settings

import app.audio2.BandGains

/**
 * The gain always goes through BandGains.snap; the raw value is never stored.
 */
fun musicEqBassDb(
    settings: VelravoSettings,
    value: Float
): VelravoSettings = settings.copy(musicEqBassDb = BandGains.snap(value))
