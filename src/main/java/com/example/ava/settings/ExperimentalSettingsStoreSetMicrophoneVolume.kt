/*
 * Returns a copy with microphoneVolume clamped to 0.0–2.0, so 2.5f is stored as 2.0f.
 */
package com.example.ava.settings

suspend fun updateMicrophoneVolume(settings: ExperimentalSettings, volume: Float): ExperimentalSettings =
    settings.copy(
        microphoneVolume = volume.coerceIn(
            0.0f,
            2.0f,
        ),
    )
