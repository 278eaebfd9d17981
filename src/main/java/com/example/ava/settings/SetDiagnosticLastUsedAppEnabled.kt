/*
 * Returns a copy of the given settings with diagnosticLastUsedAppEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticLastUsedAppEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticLastUsedAppEnabled = enabled)
