/*
 * Returns a copy of the given settings with diagnosticWifiEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticWifiEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticWifiEnabled = enabled)
