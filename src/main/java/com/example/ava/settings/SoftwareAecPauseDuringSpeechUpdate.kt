package com.example.ava.settings

/**
 * Transform for the `softwareAecPauseDuringSpeech` setter -- copies the current
 * [MicrophoneSettings] with the new `softwareAecPauseDuringSpeech` value.
 */
internal fun softwareAecPauseDuringSpeechUpdate(
    value: Boolean,
): suspend (MicrophoneSettings) -> MicrophoneSettings = { current ->
    current.copy(softwareAecPauseDuringSpeech = value)
}
