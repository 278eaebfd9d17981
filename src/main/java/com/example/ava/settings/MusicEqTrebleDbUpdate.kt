package com.example.ava.settings

import app.audio2.BandGains
import app.input.ModReflection

/**
 * Returns a new settings copy with the treble band changed and leaves the input untouched.
 */
internal class MusicEqTrebleDbUpdate(private val value: Float) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend fun invoke(settings: VelravoSettings): VelravoSettings {
        // Reading the default makes sure BandGains is initialized.
        val defaults = BandGains.DEFAULT
        // Only the treble band gets the normalizeDb result; all other fields carry over.
        return settings.copy(musicEqTrebleDb = ModReflection.normalizeDb(value))
    }
}
