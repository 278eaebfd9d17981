/*
 * Stores the voice message delay clamped to 0–1440 minutes, so -5 becomes 0 and 2000 becomes 1440.
 */
package com.example.ava.settings

internal fun PlayerSettings.withVoiceMessageDelayMinutes(value: Int): PlayerSettings =
    copy(voiceMessageDelayMinutes = value.coerceIn(0, 1_440))
