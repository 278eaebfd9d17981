package com.example.ava.settings

/** Transform for the `softwareNsEnabled` setter -- copies with new `softwareNsEnabled`. */
internal fun softwareNsEnabledUpdate(
    value: Boolean,
): suspend (MicrophoneSettings) -> MicrophoneSettings = { current ->
    if (value) {
        // Enabling software noise suppression switches the platform noise suppressor off.
        current.copy(softwareNsEnabled = true, noiseSuppressorEnabled = false)
    } else {
        // Turning software noise suppression off leaves noiseSuppressorEnabled unchanged, so the
        // platform suppressor stays off.
        current.copy(softwareNsEnabled = false)
    }
}
