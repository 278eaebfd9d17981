package com.example.ava.settings

/**
 * Set preferred camera position.
 */
internal fun ExperimentalSettings.withCameraPosition(position: CameraPosition): ExperimentalSettings =
    copy(cameraPosition = position.name)
