/*
 * Returns a copy of the given settings with diagnosticNetworkTypeEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticNetworkTypeEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticNetworkTypeEnabled = enabled)
