/*
 * Shows the weather overlay only when both the stored overlay setting and the passed flag are
 * true; any other combination hides it.
 */
package com.example.ava.services

class WeatherOverlayEnabledApply(
    private val service: VoiceSatelliteService,
    private val enabled: Boolean
) {
    suspend operator fun invoke()  {
        when {
            service.playerSettingsStore.get().enableWeatherOverlay && enabled ->
                WeatherOverlayService.show(service)
            else ->
                WeatherOverlayService.hide(service)
        }
    }
}
