/*
 * Returns the settings copied with eqMiniFabNormY replaced; the float is stored without any range
 * check.
 */
package com.example.ava.settings

fun eqMiniFabNormY(settings: PlayerSettings, value: Float): PlayerSettings {
        return settings.copy(eqMiniFabNormY = value)
    }
