/*
 * Copies the settings with wake word 2's accent color, with surrounding whitespace trimmed.
 */
package com.example.ava.settings

fun voiceWakeWord2AccentColorUpdate(settings: PlayerSettings, value: String): PlayerSettings =
    settings.copy(voiceWakeWord2AccentColor = value.trim())
