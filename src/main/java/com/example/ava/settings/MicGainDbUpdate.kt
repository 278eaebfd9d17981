/*
 * Returns a copy whose micGainDb is the value after MicrophoneSettings.clampMicGainDb.
 */
package com.example.ava.settings

internal fun MicrophoneSettings.micGainDbUpdate(value: Int): MicrophoneSettings =
    copy(micGainDb = MicrophoneSettings.clampMicGainDb(value))
