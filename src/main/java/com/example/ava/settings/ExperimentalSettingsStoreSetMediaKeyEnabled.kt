/*
 * Builds new settings via copy, replacing only mediaKeyEnabled with enabled.
 */
package com.example.ava.settings

suspend fun updateMediaKeyEnabled(settings: ExperimentalSettings, enabled: Boolean): ExperimentalSettings =
    settings.copy(mediaKeyEnabled = enabled)
