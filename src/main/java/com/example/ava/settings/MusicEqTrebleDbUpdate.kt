package com.example.ava.settings

import app.audio2.BandGains

/**
 * Returns a new settings copy with the treble band changed and leaves the input untouched.
 */
internal class MusicEqTrebleDbUpdate(private val value: Float) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend fun invoke(settings: VelravoSettings): VelravoSettings {
        // Reading the default makes sure BandGains is initialized.
        val defaults = BandGains.DEFAULT
        // Only the treble band gets the snap result; all other fields carry over.
        return settings.copy(musicEqTrebleDb = BandGains.snap(value))
    }
}
