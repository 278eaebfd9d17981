/*
 * Writes every equalizer field from one BandGains value in a single copy, including the enabled
 * flag and the safety preamp. Unlike the single-band updates, the band values go in as given,
 * without a snap step.
 */
package com.example.ava.settings

import app.audio2.BandGains

internal class SetMusicEqUpdate(private val bands: BandGains) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend fun invoke(settings: VelravoSettings): VelravoSettings {
        return settings.copy(
            musicEqEnabled = bands.enabled,
            musicEqBassDb = bands.bassDb,
            musicEqLowMidDb = bands.lowMidDb,
            musicEqMidDb = bands.midDb,
            musicEqUpperMidDb = bands.upperMidDb,
            musicEqTrebleDb = bands.trebleDb,
            musicEqSafetyPreamp = bands.safetyPreamp,
        )
    }
}
