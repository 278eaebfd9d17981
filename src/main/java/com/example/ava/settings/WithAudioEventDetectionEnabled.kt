/*
 * Returns a copy of the settings with only audioEventDetectionEnabled replaced.
 */
package com.example.ava.settings

internal fun ExperimentalSettings.withAudioEventDetectionEnabled(enabled: Boolean): ExperimentalSettings =
    copy(audioEventDetectionEnabled = enabled)
