package com.example.ava.settings

/** Transform for the `softwareNsStrength` setter -- copies with new `softwareNsStrength`. */
internal fun softwareNsStrengthUpdate(
    strength: SoftwareNsStrength,
): suspend (MicrophoneSettings) -> MicrophoneSettings = { current ->
    current.copy(softwareNsStrength = strength)
}
