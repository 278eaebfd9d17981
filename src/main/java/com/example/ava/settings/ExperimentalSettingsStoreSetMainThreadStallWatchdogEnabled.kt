/*
 * Builds new settings via copy, replacing only the main-thread stall watchdog flag with enabled.
 */
package com.example.ava.settings

suspend fun updateMainThreadStallWatchdogEnabled(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings =
    settings.copy(
        mainThreadStallWatchdogEnabled = enabled,
    )
