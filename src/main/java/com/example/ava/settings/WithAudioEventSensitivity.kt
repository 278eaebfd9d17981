/*
 * Copies settings, storing the sensitivity by its name rather than the object itself.
 */
package com.example.ava.settings

import face.AudioEventSensitivity

internal fun ExperimentalSettings.withAudioEventSensitivity(
    sensitivity: AudioEventSensitivity,
): ExperimentalSettings = copy(audioEventSensitivity = sensitivity.name)
