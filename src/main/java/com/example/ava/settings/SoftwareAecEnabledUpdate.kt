package com.example.ava.settings

/**
 * Transform for the `softwareAecEnabled` setter -- copies the current
 * [MicrophoneSettings] with the new `softwareAecEnabled` value.
 */
internal fun softwareAecEnabledUpdate(
    value: Boolean,
): suspend (MicrophoneSettings) -> MicrophoneSettings = { current ->
    if (value) {
        // Enabling software AEC switches the platform echo canceler off.
        current.copy(softwareAecEnabled = true, acousticEchoCancelerEnabled = false)
    } else {
        // Turning software AEC off leaves acousticEchoCancelerEnabled as it is, so the platform
        // canceler stays off.
        current.copy(softwareAecEnabled = false)
    }
}
