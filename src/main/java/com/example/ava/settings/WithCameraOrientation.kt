package com.example.ava.settings

/**
 * Set manual camera orientation.
 */
internal fun ExperimentalSettings.withCameraOrientation(orientation: CameraOrientation): ExperimentalSettings =
    copy(cameraOrientation = orientation.name)
