/*
 * Copies settings with cameraEnabled forced false, matching withCameraEnabled(false).
 */
package com.example.ava.settings

internal fun ExperimentalSettings.withCameraDisabled(): ExperimentalSettings = copy(
    cameraEnabled = false,
)
