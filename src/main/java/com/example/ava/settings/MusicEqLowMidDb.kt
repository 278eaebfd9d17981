package com.example.ava.settings

import app.audio2.BandGains

/**
 * This is normalized the same way as the bass gain, through BandGains.snap.
 */
fun musicEqLowMidDb(
    settings: VelravoSettings,
    value: Float
): VelravoSettings = settings.copy(musicEqLowMidDb = BandGains.snap(value))
