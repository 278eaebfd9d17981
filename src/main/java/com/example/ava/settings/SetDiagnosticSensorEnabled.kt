/*
 * Returns a copy of the given settings with diagnosticSensorEnabled replaced by enabled.
 */
package com.example.ava.settings

internal suspend fun setDiagnosticSensorEnabled(
    settings: ExperimentalSettings,
    enabled: Boolean,
): ExperimentalSettings = settings.copy(diagnosticSensorEnabled = enabled)
