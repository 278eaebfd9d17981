/*
 * Copies settings with display seconds clamped to 5..60, so 90 becomes 60.
 */
package com.example.ava.settings

internal fun ExperimentalSettings.withAudioEventDisplaySeconds(seconds: Int): ExperimentalSettings =
    copy(audioEventDisplaySeconds = seconds.coerceIn(
        5, 60))
