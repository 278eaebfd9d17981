/*
 * Copies settings with cameraEnabled set to the given flag, other fields kept.
 */
package com.example.ava.settings

internal fun ExperimentalSettings.withCameraEnabled(enabled: Boolean): ExperimentalSettings =
    copy(cameraEnabled = enabled)
