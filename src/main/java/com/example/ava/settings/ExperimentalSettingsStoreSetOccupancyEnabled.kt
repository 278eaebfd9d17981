/*
 * Builds new settings via copy, replacing only occupancyEnabled with enabled.
 */
package com.example.ava.settings

suspend fun updateOccupancyEnabled(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings =
    settings.copy(occupancyEnabled = enabled)
