/*
 * Returns a copy with audioSourceExplicitlySet replaced by the given flag.
 */
package com.example.ava.settings

internal fun MicrophoneSettings.audioSourceExplicitlySetUpdate(value: Boolean): MicrophoneSettings =
    copy(audioSourceExplicitlySet = value)
