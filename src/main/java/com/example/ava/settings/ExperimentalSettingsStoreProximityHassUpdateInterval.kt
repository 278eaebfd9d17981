/*
 * Returns a copy with proximityHassUpdateInterval clamped to 5..120, so 2 becomes 5 and 60 stays
 * 60.
 */
package com.example.ava.settings

internal suspend fun proximityHassUpdateInterval(settings: ExperimentalSettings, interval: Int): ExperimentalSettings = settings.copy(proximityHassUpdateInterval = interval.coerceIn(5, 120))
