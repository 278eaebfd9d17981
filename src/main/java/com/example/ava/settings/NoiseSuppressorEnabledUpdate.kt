package com.example.ava.settings

internal fun MicrophoneSettings.noiseSuppressorEnabledUpdate(
    value: Boolean
): MicrophoneSettings =
    if (value) {
        // Turning the noise suppressor on also switches the software noise suppressor off.
        copy(
            noiseSuppressorEnabled = true,
            softwareNsEnabled = false
        )
    } else {
        // Turning it off leaves the software noise suppressor setting as it was.
        copy(noiseSuppressorEnabled = false)
    }
