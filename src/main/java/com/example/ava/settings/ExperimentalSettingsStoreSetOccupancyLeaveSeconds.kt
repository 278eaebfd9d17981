/*
 * Returns a copy whose occupancyLeaveSeconds is first passed through
 * ExperimentalSettings.coerceOccupancyLeaveSeconds.
 */
package com.example.ava.settings

suspend fun updateOccupancyLeaveSeconds(settings: ExperimentalSettings, seconds: Int): ExperimentalSettings =
    settings.copy(occupancyLeaveSeconds = ExperimentalSettings.coerceOccupancyLeaveSeconds(seconds))
