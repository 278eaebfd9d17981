/*
 * Builds a settings copy that differs only in enableWhisperResponse; callers must keep the
 * returned object.
 */
package com.example.ava.settings

fun enableWhisperResponse(settings: PlayerSettings, value: Boolean): PlayerSettings {
        return settings.copy(enableWhisperResponse = value)
    }
