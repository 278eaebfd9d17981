/*
 * Returns a copy with the muted flag replaced by the given value.
 */
package com.example.ava.settings

internal fun MicrophoneSettings.mutedUpdate(value: Boolean): MicrophoneSettings =
    copy(muted = value)
