/*
 * Sets enableWhisperResponseAdaptive on a copy and leaves every other field as passed in.
 */
package com.example.ava.settings

fun enableWhisperResponseAdaptive(settings: PlayerSettings, value: Boolean): PlayerSettings {
        return settings.copy(enableWhisperResponseAdaptive = value)
    }
