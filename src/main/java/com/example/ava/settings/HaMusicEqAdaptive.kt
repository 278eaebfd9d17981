/*
 * Returns a copy with haMusicEqAdaptive set; all other fields carry over unchanged.
 */
package com.example.ava.settings

fun haMusicEqAdaptive(settings: PlayerSettings, value: Boolean): PlayerSettings {
        return settings.copy(haMusicEqAdaptive = value)
    }
