/*
 * Builds new settings via copy, replacing only mediaKeyHaDisplayEnabled with enabled.
 */
package com.example.ava.settings

suspend fun updateMediaKeyHaDisplayEnabled(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings =
    settings.copy(mediaKeyHaDisplayEnabled = enabled)
