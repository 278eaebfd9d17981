/*
 * Copies the settings with a new voice message receive mode, storing "auto" when the value is
 * blank or whitespace-only.
 */
package com.example.ava.settings

fun voiceMessageReceiveModeUpdate(settings: PlayerSettings, value: String): PlayerSettings =
    settings.copy(voiceMessageReceiveMode = value.ifBlank { "auto" })
