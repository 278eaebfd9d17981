/*
 * Copies the settings with wake word 1's accent color, with surrounding whitespace trimmed.
 */
package com.example.ava.settings

fun voiceWakeWord1AccentColorUpdate(settings: PlayerSettings, value: String): PlayerSettings =
    settings.copy(voiceWakeWord1AccentColor = value.trim())
