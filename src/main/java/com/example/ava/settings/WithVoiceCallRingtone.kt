/*
 * Stores the ringtone, falling back to the bundled WAV asset when the value is blank or ends with
 * the MP3 ringtone path.
 */
package com.example.ava.settings

internal fun PlayerSettings.withVoiceCallRingtone(value: String): PlayerSettings =
    copy(
        voiceCallRingtone = value.takeIf { it.isNotBlank() && !it.endsWith("/voice_call_ringtone.mp3") }
            ?: "asset:///sounds/voice_call_ringtone.wav",
    )
