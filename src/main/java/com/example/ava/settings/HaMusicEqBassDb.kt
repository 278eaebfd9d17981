package com.example.ava.settings

import app.audio2.BandGains
import app.input.ModReflection

/**
     * HA music EQ bass gain (dB).
     */
    fun haMusicEqBassDb(settings: PlayerSettings, value: Float): PlayerSettings {
        val bandGains = BandGains
        // Of these setters, only this one routes its input through ModReflection.clampBassDb.
        return settings.copy(haMusicEqBassDb = ModReflection.clampBassDb(value))
    }
