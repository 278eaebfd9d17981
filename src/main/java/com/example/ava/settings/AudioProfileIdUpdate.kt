/*
 * Returns a copy with a new audio profile id, storing null as an empty string.
 */
package com.example.ava.settings

internal fun MicrophoneSettings.audioProfileIdUpdate(value: String?): MicrophoneSettings =
    copy(audioProfileId = value.orEmpty())
