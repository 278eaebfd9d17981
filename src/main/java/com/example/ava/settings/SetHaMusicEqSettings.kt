package com.example.ava.settings

import app.audio2.BandGains

/**
 * Copies every band gain plus the EQ and adaptive flags from n.
 */
fun PlayerSettings.setHaMusicEq(n: BandGains): PlayerSettings =
    copy(
        haMusicEqEnabled = n.enabled,
        haMusicEqBassDb = n.bassDb,
        haMusicEqLowMidDb = n.lowMidDb,
        haMusicEqMidDb = n.midDb,
        haMusicEqUpperMidDb = n.upperMidDb,
        haMusicEqTrebleDb = n.trebleDb,
        haMusicEqAdaptive = n.adaptive,
    )
