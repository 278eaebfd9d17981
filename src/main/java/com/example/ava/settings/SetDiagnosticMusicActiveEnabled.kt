/*
 * Returns a copy of the given settings with diagnosticMusicActiveEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticMusicActiveEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticMusicActiveEnabled = enabled)
