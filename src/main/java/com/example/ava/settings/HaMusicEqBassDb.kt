package com.example.ava.settings

import app.audio2.BandGains

/**
     * HA music EQ bass gain (dB).
     */
    fun haMusicEqBassDb(settings: PlayerSettings, value: Float): PlayerSettings {
        val bandGains = BandGains
        // Of these setters, only this one routes its input through BandGains.snap.
        return settings.copy(haMusicEqBassDb = BandGains.snap(value))
    }
