/*
 * Stores the voice message display name trimmed, so whitespace-only input becomes an empty name.
 */
package com.example.ava.settings

internal fun PlayerSettings.withVoiceMessageDisplayName(value: String): PlayerSettings =
    copy(voiceMessageDisplayName = value.trim())
