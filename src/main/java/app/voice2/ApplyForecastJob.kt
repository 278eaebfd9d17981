/*
 * Applies a fetched weather forecast to the controller's screensaver weather state and picks a
 * fallback when the forecast yields nothing. An entity id stored in the screensaver settings wins
 * over the default one. An empty hourly result is retried as daily, and an empty daily result is
 * reported as unavailable.
 */
package app.voice2

import android.util.Log
import com.example.ava.services.ScreensaverWebViewService
import com.example.ava.settings.ScreensaverSettings
import com.example.ava.settings.ScreensaverSettingsStore
import com.example.ava.settings.SettingsStoreImpl
import com.example.ava.settings.getScreensaverSettingsStore
import com.example.ava.settings.resolveDawnWeatherEntityId
import util.BuilderUtils

internal suspend fun applyForecastJob(
    owner: SatelliteController,
    units: String,
    defaultEntityId: String,
    forecastType: String,
) {
    val store: SettingsStoreImpl<ScreensaverSettings> = ScreensaverSettingsStore(getScreensaverSettingsStore(owner.context))
    val settings = store.get()
    // A stored empty id falls back to defaultEntityId; if both are empty, the function returns
    // without storing or updating anything.
    val resolved = settings.resolveDawnWeatherEntityId().takeIf { it.isNotEmpty() } ?: defaultEntityId
    if (resolved.isEmpty()) return
    owner.dawnWeatherEntityId = resolved
    owner.dawnWeatherUnits = units
    var updated = ScreensaverWebViewService.updateDawnHourlyForecastJson(resolved, units, defaultEntityId)
    if (!updated && forecastType == "hourly") {
        BuilderUtils.logConcat("Hourly forecast empty for ", defaultEntityId, " — trying daily", "VoiceSatellite")
        // The daily retry uses defaultEntityId rather than the resolved id, and the return means
        // this call writes no success log.
        owner.fetchDawnForecast(defaultEntityId, "daily", immediate = true)
        return
    }
    if (!updated && forecastType == "daily") {
        owner.onDawnForecastUnavailable(resolved)
        return
    }
    Log.d("VoiceSatellite", "Applied weather.get_forecasts $forecastType for $defaultEntityId → $resolved (${units.length} chars)")
}
