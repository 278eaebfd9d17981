package com.example.ava.settings

internal fun MicrophoneSettings.acousticEchoCancelerEnabledUpdate(
    value: Boolean
): MicrophoneSettings =
    if (value) {
        // Turning the echo canceler on also switches the software echo canceler off.
        copy(
            acousticEchoCancelerEnabled = true,
            softwareAecEnabled = false
        )
    } else {
        // Turning it off leaves the software echo canceler setting as it was.
        copy(acousticEchoCancelerEnabled = false)
    }
