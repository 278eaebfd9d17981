/*
 * Sets the master gesture flag on a settings copy. Turning it off clears every category flag, and
 * turning it on leaves them unchanged.
 */
package com.example.ava.settings

internal suspend fun ExperimentalSettings.setScreenGestureEnabled(enabled: Boolean): ExperimentalSettings = copy(screenGestureEnabled = enabled, screenGestureSpatialEnabled = enabled && screenGestureSpatialEnabled, screenGestureDigitsEnabled = enabled && screenGestureDigitsEnabled, screenGestureGeometryEnabled = enabled && screenGestureGeometryEnabled)
