/*
 * Builds new settings via copy, replacing only occupancyUseFace with enabled.
 */
package com.example.ava.settings

suspend fun updateOccupancyUseFace(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings =
    settings.copy(occupancyUseFace = enabled)
