package com.example.ava.settings

import app.audio2.BandGains

/**
 * Copies every band gain plus the EQ and halo flags from n.
 */
fun PlayerSettings.setHaMusicEq(n: BandGains): PlayerSettings =
    copy(
        eqEnabled = n.eqEnabled,
        eq60Hz = n.gain60Hz,
        eq230Hz = n.gain230Hz,
        eq910Hz = n.gain910Hz,
        eq3600Hz = n.gain3600Hz,
        eq14kHz = n.gain14kHz,
        musicHaloEnabled = n.haloEnabled,
    )
