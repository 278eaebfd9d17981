/*
 * Returns a copy of the given settings with diagnosticStorageEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticStorageEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticStorageEnabled = enabled)
