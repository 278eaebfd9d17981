package com.example.ava.settings

/**
 * Returns a copy that changes only automaticGainControlEnabled and leaves other flags as they
 * were.
 */
internal fun MicrophoneSettings.automaticGainControlEnabledUpdate(
    value: Boolean
): MicrophoneSettings =
    copy(automaticGainControlEnabled = value)
