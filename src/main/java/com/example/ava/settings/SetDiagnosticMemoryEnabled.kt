/*
 * Returns a copy of the given settings with diagnosticMemoryEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticMemoryEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticMemoryEnabled = enabled)
