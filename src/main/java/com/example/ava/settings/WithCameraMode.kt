package com.example.ava.settings

/**
 * Set manual camera mode.
 */
internal fun ExperimentalSettings.withCameraMode(mode: CameraMode): ExperimentalSettings =
    copy(cameraMode = mode.name)
