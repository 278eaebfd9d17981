/*
 * Wakes about five seconds after each full hour and asks the controller for a forced hourly
 * forecast of the dawn weather entity, rereading the settings on every pass and ending once they
 * disable it.
 */
package app.voice2

import android.util.Log
import com.example.ava.settings.ScreensaverSettingsStore
import com.example.ava.settings.resolveDawnWeatherEntityId
import com.example.ava.settings.screensaverSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Calendar

/**
 * Refreshes the dawn weather entity's hourly forecast shortly after each full hour.
 */
suspend fun dawnForecastRefresher(scope: CoroutineScope, owner: SatelliteController) {
    while (scope.isActive) {
        val now = Calendar.getInstance()
        // Despite the name, this is the time already elapsed in the current hour, not the time
        // left until the next one.
        val msUntilNextHour =
            (now.get(Calendar.MINUTE) * 60_000L) +
                (now.get(Calendar.SECOND) * 1_000L) +
                now.get(Calendar.MILLISECOND)
        // At 10:20:00 the elapsed 1,200,000 ms gives 3,605,000 - 1,200,000 = 2,405,000 ms, so it
        // wakes at 11:00:05; at 10:59:50 the result of 15,000 ms is raised to 30,000.
        val delayMs = (60L * 60L * 1000L + 5_000L) - msUntilNextHour
        delay(delayMs.coerceAtLeast(30_000L))

        try {
            val store = ScreensaverSettingsStore(owner.context.screensaverSettingsStore)
            val settings = store.get()
            val weatherEntity = resolveDawnWeatherEntityId(settings)
            if (!settings.dawnWallpaperEnabled || !settings.enableDawnEntitySlots || weatherEntity.isEmpty()) {
                // This returns from the whole function, not just this pass, so the hourly loop
                // ends.
                return
            }

            owner.requestWeatherForecast(weatherEntity, "hourly", force = true)
        } catch (e: Exception) {
            // Keep loop alive; next hour will retry.
            Log.w("VoiceSatellite", "Dawn hourly forecast refresh failed", e)
        }
    }
}
