/*
 * Suspend wrapper that passes a settings key, value and overrides to
 * SatelliteController.updateSettings.
 */
package app.voice2

internal suspend fun updateSettingsJob(
    service: SatelliteController,
    key: String?,
    value: String?,
    overrides: Map<String, String>?,
) = SatelliteController.updateSettings(service, key, value, overrides)
