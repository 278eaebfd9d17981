/*
 * Returns a copy with proximityAwayDelay clamped to 10..120, so 5 becomes 10 and 300 becomes 120.
 */
package com.example.ava.settings

internal suspend fun proximityAwayDelay(settings: ExperimentalSettings, delay: Int): ExperimentalSettings = settings.copy(proximityAwayDelay = delay.coerceIn(10, 120))
