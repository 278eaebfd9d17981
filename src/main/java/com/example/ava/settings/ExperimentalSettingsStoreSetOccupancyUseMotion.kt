/*
 * Builds new settings via copy, replacing only occupancyUseMotion with enabled.
 */
package com.example.ava.settings

suspend fun updateOccupancyUseMotion(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings =
    settings.copy(occupancyUseMotion = enabled)
