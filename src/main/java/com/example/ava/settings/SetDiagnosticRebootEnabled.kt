/*
 * Returns a copy of the given settings with diagnosticRebootEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticRebootEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticRebootEnabled = enabled)
