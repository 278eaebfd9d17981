/*
 * Stores the voice call video quality; blank input falls back to "smooth".
 */
package com.example.ava.settings

internal fun PlayerSettings.withVoiceCallVideoQuality(value: String): PlayerSettings =
    copy(voiceCallVideoQuality = value.ifBlank { "smooth" })
