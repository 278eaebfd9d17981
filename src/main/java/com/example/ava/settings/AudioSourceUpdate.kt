/*
 * Returns a copy with audioSource replaced by the given integer as passed.
 */
package com.example.ava.settings

internal fun MicrophoneSettings.audioSourceUpdate(value: Int): MicrophoneSettings =
    copy(audioSource = value)
