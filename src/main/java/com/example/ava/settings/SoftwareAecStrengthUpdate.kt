package com.example.ava.settings

/** Transform for the `softwareAecStrength` setter -- copies with new `softwareAecStrength`. */
internal fun softwareAecStrengthUpdate(
    strength: SoftwareAecStrength,
): suspend (MicrophoneSettings) -> MicrophoneSettings = { current ->
    current.copy(softwareAecStrength = strength)
}
