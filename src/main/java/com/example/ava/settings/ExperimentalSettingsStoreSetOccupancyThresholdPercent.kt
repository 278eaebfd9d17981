/*
 * Returns a copy whose occupancyThresholdPercent is first passed through
 * ExperimentalSettings.coerceOccupancyThresholdPercent before storing.
 */
package com.example.ava.settings

suspend fun updateOccupancyThresholdPercent(settings: ExperimentalSettings, percent: Int): ExperimentalSettings =
    settings.copy(occupancyThresholdPercent = ExperimentalSettings.coerceOccupancyThresholdPercent(percent))
