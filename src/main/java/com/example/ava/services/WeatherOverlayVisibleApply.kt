/*
 * Shows the weather overlay when the passed flag and the stored visible setting are both true,
 * else hides it.
 */
package com.example.ava.services

class WeatherOverlayVisibleApply(
    private val enabled: Boolean,
    private val service: VoiceSatelliteService
) {
    suspend operator fun invoke() {
        when {
            // The stored setting is not read when the flag is false.
            !enabled -> {
                WeatherOverlayService.hide(service)
            }

            service.playerSettingsStore.get().enableWeatherOverlayVisible -> {
                WeatherOverlayService.show(service)
            }
            else -> {
                WeatherOverlayService.hide(service)
            }
        }
    }
}
