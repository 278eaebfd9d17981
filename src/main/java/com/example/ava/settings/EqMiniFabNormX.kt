/*
 * Copies the settings with eqMiniFabNormX set to the value exactly as given, with no clamping.
 */
package com.example.ava.settings

fun eqMiniFabNormX(settings: PlayerSettings, value: Float): PlayerSettings {
        return settings.copy(eqMiniFabNormX = value)
    }
