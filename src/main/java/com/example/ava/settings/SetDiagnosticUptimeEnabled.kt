/*
 * Returns a copy of the given settings with diagnosticUptimeEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticUptimeEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticUptimeEnabled = enabled)
