/*
 * Applies one reported change for one entity to shared state on the SatelliteController and to the
 * services that display it. An empty attribute means the entity's main state; otherwise it is one
 * named attribute. update() runs a fixed series of checks: media player, main weather, screensaver
 * weather, dawn weather, dawn widgets, dream timer, generic state and units, named attributes,
 * then scenes. Each check compares entityId against its own configured id or set, so one change
 * can reach several of them. An unchanged camera picture or token, or an entity missing from a
 * non-empty scene list, ends the call early.
 */
package app.voice2

import android.util.Log
import app.connection.ConnectionType
import app.sensor.widget.DawnWidgetHelper
import app.sensor.widget.getWidgetIdSet
import com.example.ava.settings.ScreensaverSettings
import com.example.ava.settings.ScreensaverSettingsStore
import com.example.ava.settings.SettingsStoreImpl
import com.example.ava.settings.screensaverSettingsStore
import com.example.ava.settings.resolveDawnWeatherEntityId
import com.example.ava.settings.resolveScreensaverWeatherEntityId
import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope

/**
 * Holds exactly one change, because all constructor values are fixed. Each reported change
 * therefore needs its own instance. deviceType is consulted only when a camera entity's main state
 * changes.
 */
class EntityStateUpdater(
    private val haService: SatelliteController,
    private val entityId: String,
    private val attribute: String,
    private val newValue: String,
    private val deviceType: ConnectionType
) {
    /**
     * update() is a suspend extension on CoroutineScope, so it must be called from inside a
     * coroutine. The media, weather and screensaver ids are read from the settings stores on every
     * call, so a changed configuration takes effect on the next update without any restart.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun CoroutineScope.update() {
        val satelliteSettings = haService.voiceSatelliteSettingsStore.get()
        val mediaEntityId = satelliteSettings.haMediaPlayerEntity
        val weatherEntityId = haService.playerSettingsStore.haWeatherEntity.get()
        val playerSettings = haService.playerSettingsStore.get()
        val screensaverWeatherEntityId = resolveScreensaverWeatherEntityId(playerSettings)
        // Empty main-state values are ignored here. The four metadata attributes are let through
        // even when empty, so that a cleared title, artist, album or picture still reaches the
        // player.
        if (entityId == mediaEntityId) {
            val isMediaAttr = attribute == "media_title" || attribute == "media_artist" ||
                attribute == "media_album_name" || attribute == "entity_picture"
            if (newValue.isNotEmpty() || isMediaAttr) {
                with(haService.audioPlayer) {
                    when (attribute) {
                        "" -> {
                            // Any state outside this idle list counts as playing, for example
                            // "playing" or "buffering". An empty value counts as not playing.
                            val isPlaying = newValue !in listOf(
                                "paused",
                                "off",
                                "standby",
                                "unavailable",
                                "idle",
                                "unknown",
                            ) && newValue.isNotEmpty()
                            // reset() runs only for these two states. Paused, idle, off and
                            // standby clear the playing flag but keep the player's current data.
                            if (newValue == "unavailable" || newValue == "unknown") {
                                haService.audioPlayer.reset()
                            }
                            haService.audioPlayer.setPlaying(isPlaying)
                            haService.mediaActive = isPlaying
                        }

                        "media_title" -> {
                            // A new non-empty title clears artist, album and duration, because
                            // those values arrive as separate updates and would otherwise still
                            // describe the previous track. An empty title leaves them untouched.
                            val changed = newValue != titleName
                            titleName = newValue
                            if (changed && newValue.isNotEmpty()) {
                                artistName = ""
                                albumName = ""
                                duration = 0L
                            }
                            titleCallback?.invoke(newValue)
                            // While the player is playing, every non-empty title, artist or album
                            // value re-sends a play request with both flags true.
                            if (newValue.isNotEmpty() && isPlayingState.value) {
                                playRequestCallback?.invoke(true, true)
                            }
                        }

                        "media_artist" -> {
                            artistName = newValue
                            artistCallback?.invoke(newValue)
                            if (newValue.isNotEmpty() && isPlayingState.value) {
                                playRequestCallback?.invoke(true, true)
                            }
                        }

                        "media_duration" -> {
                            // Duration arrives as seconds in text. For example, "212.5" becomes
                            // 212,500 ms. Unparseable, zero or negative values leave the stored
                            // duration unchanged and fire no callback.
                            val f = newValue.toFloatOrNull()
                            if (f != null) {
                                val ms = (f * 1000).toLong()
                                if (ms > 0L) {
                                    duration = ms
                                    durationCallback?.invoke(ms)
                                }
                            }
                        }

                        "media_position" -> {
                            // Position reports are checked against a local extrapolation. While
                            // playing with an anchor set, the expected position is basePosition
                            // plus the realtime elapsed since positionRealtimeBase; otherwise it
                            // is the last stored position.
                            val f = newValue.toFloatOrNull()
                            if (f != null) {
                                val now = android.os.SystemClock.elapsedRealtime()
                                val ms = (f * 1000).toLong()
                                if (ms >= 0) {
                                    val expected = if (isPlayingState.value && positionRealtimeBase > 0) {
                                        basePosition + (now - positionRealtimeBase)
                                    } else {
                                        position
                                    }
                                    val gap = now - lastPositionRealtime
                                    // lastPositionRealtime is still 0 only before the first
                                    // accepted report. That first report opens a 5 s window in
                                    // which every report is accepted, so the initial values can
                                    // settle.
                                    if (lastPositionRealtime == 0L) {
                                        positionLockUntil = now + 5_000
                                    }
                                    // Resync unless a recent report while playing is within 2.5 s of the extrapolated position
                                    if (now <= positionLockUntil || positionRealtimeBase == 0L || !isPlayingState.value || gap >= 10_000L || kotlin.math.abs(ms - expected) >= 2500L) {
                                        // Example: a base of 30,000 ms anchored 60 s ago while
                                        // playing gives an expected 90,000. A report of 91.2 s
                                        // differs by 1,200 and is dropped, while 95 s differs by
                                        // 5,000 and resyncs. A gap of 10 s or more since the last
                                        // accepted report always resyncs, because
                                        // lastPositionRealtime only advances on acceptance.
                                        position = ms
                                        basePosition = if (ms < 0) 0L else ms
                                        // Base and anchor are set together here, so later
                                        // extrapolation and gap checks both count from this
                                        // report.
                                        positionRealtimeBase = now
                                        position = basePosition
                                        lastPositionRealtime = now
                                        positionUpdatedAt = System.currentTimeMillis()
                                        positionCallback?.invoke(ms)
                                    }
                                }
                            }
                        }

                        "media_position_updated_at" -> {
                            // Numbers below 1e12 are read as seconds and scaled, so 1.7e9 becomes
                            // 1.7e12 ms. Larger numbers are taken as milliseconds already. Other
                            // text is parsed as an ISO-8601 instant, then as an offset date-time.
                            // Anything unparseable yields 0 and the update is ignored.
                            val cleaned = newValue.trim()
                            val timestampMs = cleaned.toDoubleOrNull()?.let { value ->
                                if (value < 1_000_000_000_000L) (value * 1000.0).toLong() else value.toLong()
                            } ?: try {
                                Instant.parse(newValue).toEpochMilli()
                            } catch (e: Exception) {
                                try {
                                    OffsetDateTime.parse(newValue).toInstant().toEpochMilli()
                                } catch (e2: Exception) {
                                    0L
                                }
                            }
                            if (timestampMs > 0L) {
                                positionUpdatedAt = timestampMs
                                // Re-anchors the extrapolation to the server's timestamp. If the
                                // report is 3,000 ms old and position is 40,000, the anchor moves
                                // 3 s into the past, so the expected position is already 43,000. A
                                // timestamp in the future counts as 0 elapsed. No anchoring
                                // happens before any position is known.
                                if (positionRealtimeBase > 0L || position > 0L) {
                                    val elapsed = (System.currentTimeMillis() - timestampMs).coerceAtLeast(0L)
                                    val base = position.coerceAtLeast(0L)
                                    basePosition = base
                                    positionRealtimeBase = android.os.SystemClock.elapsedRealtime() - elapsed
                                }
                                positionUpdatedCallback?.invoke(timestampMs)
                            }
                        }

                        "media_album_name" -> {
                            albumName = newValue
                            albumCallback?.invoke(newValue)
                            if (newValue.isNotEmpty() && isPlayingState.value) {
                                playRequestCallback?.invoke(true, true)
                            }
                        }

                        "shuffle" -> {
                            // Only "true" or "on" turn shuffle on; any other text turns it off.
                            val isShuffle = newValue == "true" || newValue == "on"
                            shuffleState.value = isShuffle
                            shuffleCallback?.invoke(isShuffle)
                        }

                        "repeat" -> {
                            repeatState.value = newValue
                            repeatCallback?.invoke(newValue)
                        }

                        "volume_level" -> {
                            // Unparseable volume text becomes 1f rather than leaving the previous
                            // level.
                            val f = newValue.toFloatOrNull() ?: 1f
                            volumeState.value = f
                            volumeCallback?.invoke(f)
                        }

                        "entity_picture" -> {
                            // The picture is stored on the controller before updateEntityPicture
                            // runs, and an empty value is passed through as well.
                            haService.entityPicture = newValue
                            haService.updateEntityPicture(newValue)
                        }

                        else -> {
                            // Reached only for whitespace-only attribute names, since "" is
                            // matched above. These are treated exactly like the main state. Any
                            // other unknown media attribute is ignored.
                            if (attribute.isEmpty() || attribute.isBlank()) {
                                val isPlaying = newValue !in listOf(
                                    "paused",
                                    "off",
                                    "standby",
                                    "unavailable",
                                    "idle",
                                    "unknown",
                                ) && newValue.isNotEmpty()
                                if (newValue == "unavailable" || newValue == "unknown") {
                                    haService.audioPlayer.reset()
                                }
                                haService.audioPlayer.setPlaying(isPlaying)
                                haService.mediaActive = isPlaying
                            }
                        }
                    }
                }
            }
        }
        // Each non-empty value is merged into weatherStates under its attribute name, or "state"
        // for the main state. A full snapshot is then rebuilt from the accumulated map, so one
        // attribute change still carries every field seen before.
        if (entityId == weatherEntityId && newValue.isNotEmpty()) {
            val key = if (attribute.isEmpty()) "state" else attribute
            haService.weatherStates[key] = newValue
            val prev = app.weather.WeatherCache.current
            val newSnapshot = app.weather.WeatherCache.build(
                condition = haService.weatherStates["state"].orEmpty(),
                temperature = haService.weatherStates["temperature"],
                humidity = haService.weatherStates["humidity"],
                windSpeed = haService.weatherStates["wind_speed"],
                windBearing = haService.weatherStates["wind_bearing"],
                city = haService.weatherStates["friendly_name"],
                aqi = haService.weatherStates["aqi"],
                pm25 = haService.weatherStates["pm25"],
                visibility = haService.weatherStates["visibility"],
                pressure = haService.weatherStates["pressure"],
                temperatureUnit = haService.weatherStates["temperature_unit"],
                pressureUnit = haService.weatherStates["pressure_unit"],
                windSpeedUnit = haService.weatherStates["wind_speed_unit"],
                visibilityUnit = haService.weatherStates["visibility_unit"],
                precipitationUnit = haService.weatherStates["precipitation_unit"],
            )
            // current and the listeners follow every change. published and lastUpdated advance
            // only after a quiet period since the last publish. That period is 2 s when the
            // snapshot has a city, air quality, pressure or visibility, and 10 s otherwise. A
            // change inside the window still reaches listeners.
            if (newSnapshot != prev) {
                app.weather.WeatherCache.current = newSnapshot
                val now = System.currentTimeMillis()
                if (newSnapshot != app.weather.WeatherCache.published) {
                    val since = System.currentTimeMillis() - app.weather.WeatherCache.lastUpdated
                    val throttleMs = if (newSnapshot.city.isNotBlank() ||
                        newSnapshot.aqi > 0 || newSnapshot.pm25 > 0 || newSnapshot.pressure > 0f || newSnapshot.visibility > 0f
                    ) 2000L else 10000L
                    if (since >= throttleMs) {
                        Log.d("WeatherService", "Weather updated from HA: ${app.weather.WeatherCache.current}")
                        app.weather.WeatherCache.lastUpdated = System.currentTimeMillis()
                        app.weather.WeatherCache.published = newSnapshot
                    }
                }
                app.weather.WeatherCache.listeners.forEach { it.invoke(newSnapshot) }
            }
        }
        // Same merge and rebuild for the screensaver's weather entity, kept in its own map. The
        // snapshot goes straight to the clock with no change check or throttle. An empty
        // configured id disables this step.
        if (screensaverWeatherEntityId.isNotEmpty() && entityId == screensaverWeatherEntityId && newValue.isNotEmpty()) {
            val key = if (attribute.isEmpty()) "state" else attribute
            haService.screensaverWeatherStates[key] = newValue
            val newSnapshot = app.weather.WeatherCache.build(
                condition = haService.screensaverWeatherStates["state"].orEmpty(),
                temperature = haService.screensaverWeatherStates["temperature"],
                humidity = haService.screensaverWeatherStates["humidity"],
                windSpeed = haService.screensaverWeatherStates["wind_speed"],
                windBearing = haService.screensaverWeatherStates["wind_bearing"],
                city = haService.screensaverWeatherStates["friendly_name"],
                aqi = haService.screensaverWeatherStates["aqi"],
                pm25 = haService.screensaverWeatherStates["pm25"],
                visibility = haService.screensaverWeatherStates["visibility"],
                pressure = haService.screensaverWeatherStates["pressure"],
                temperatureUnit = haService.screensaverWeatherStates["temperature_unit"],
                pressureUnit = haService.screensaverWeatherStates["pressure_unit"],
                windSpeedUnit = haService.screensaverWeatherStates["wind_speed_unit"],
                visibilityUnit = haService.screensaverWeatherStates["visibility_unit"],
                precipitationUnit = haService.screensaverWeatherStates["precipitation_unit"],
            )
            com.example.ava.services.ScreensaverService.updateClockWeather(newSnapshot)
        }
        // The screensaver settings store is built and read on every update, only to resolve the
        // dawn weather entity.
        val screensaverStore: SettingsStoreImpl<ScreensaverSettings> =
            ScreensaverSettingsStore(haService.context.screensaverSettingsStore)
        val ssSettings = screensaverStore.get()
        val dawnWeatherEntityId = resolveDawnWeatherEntityId(ssSettings)
        if (dawnWeatherEntityId.isNotEmpty() && entityId == dawnWeatherEntityId) {
            // A main state that is empty or whitespace sets dawnState, and only when the value is
            // non-empty. Forecast data is accepted under any of four attribute names, and the
            // supplying entity is recorded with it. Other attributes are ignored here.
            if (attribute.isNullOrEmpty() || attribute.isBlank()) {
                if (newValue.isNotEmpty()) {
                    haService.dawnState = newValue
                }
            } else {
                when (attribute) {
                    "temperature" -> if (newValue.isNotEmpty()) haService.dawnTemperature = newValue
                    "forecast", "hourly_forecast", "forecast_hourly", "hourly" -> {
                        if (newValue.isNotEmpty()) {
                            haService.forecastEntityId = entityId
                            haService.forecastValue = newValue
                            com.example.ava.services.ScreensaverWebViewService.updateDawnHourlyForecastJson(entityId, newValue)
                        }
                    }
                }
            }
        }
        val ctx = haService.context
        // Widget ids are read once from the application context and cached on DawnWidgetHelper;
        // later calls reuse the cached set.
        val dawnIds = DawnWidgetHelper.cachedWidgetIds ?: getWidgetIdSet(ctx.applicationContext).also {
            DawnWidgetHelper.cachedWidgetIds = it
        }
        if (entityId in dawnIds) {
            // Any exception from the widget update is dropped, so the remaining steps still run.
            runCatching {
                DawnWidgetHelper.update(ctx.applicationContext, entityId, attribute, newValue)
            }
        }
        // Timer state and remaining time are forwarded only when non-empty. finishes_at is
        // forwarded even when empty, so a cleared end time still reaches the clock.
        if (entityId == haService.dreamTimerEntityId) {
            when (attribute) {
                "" -> if (newValue.isNotEmpty()) com.example.ava.services.DreamClockService.updateTimerState(newValue)
                "remaining" -> if (newValue.isNotEmpty()) com.example.ava.services.DreamClockService.updateTimerRemaining(newValue)
                "finishes_at" -> com.example.ava.services.DreamClockService.updateTimerFinishesAt(newValue)
            }
        }
        if (newValue.isNotEmpty()) {
            // The main state is always stored in statesByEntity and sent to the overlay if it
            // exists. The screensaver and dawn views are updated only for entities in their
            // configured sets.
            if (attribute.isNullOrEmpty() || attribute.isBlank()) {
                haService.statesByEntity[entityId] = newValue
                com.example.ava.services.QuickEntityOverlayService.instance?.updateEntityState(entityId, newValue)
                if (entityId in haService.statusEntityIds) {
                    com.example.ava.services.ScreensaverService.updateStatusEntityState(entityId, newValue)
                }
                if (entityId in haService.dawnEntityIds) {
                    com.example.ava.services.ScreensaverWebViewService.updateDawnEntityState(entityId, newValue)
                }
                if (entityId.startsWith("camera.")) {
                    // On ElsaBex connections the picture and token are requested before
                    // refreshing. Other connection types only refresh.
                    if (deviceType == ConnectionType.ELSABEX) {
                        haService.fetchAttribute(entityId, "entity_picture")
                        haService.fetchAttribute(entityId, "access_token")
                        haService.refreshCamera(entityId)
                    } else {
                        haService.refreshCamera(entityId)
                    }
                }
            } else {
                when (attribute) {
                    "unit_of_measurement" -> {
                        haService.unitsByEntity[entityId] = newValue
                        com.example.ava.services.QuickEntityOverlayService.instance?.updateEntityUnit(entityId, newValue)
                        if (entityId in haService.statusEntityIds) {
                            com.example.ava.services.ScreensaverService.updateStatusEntityUnit(entityId, newValue)
                        }
                        if (entityId in haService.dawnEntityIds) {
                            com.example.ava.services.ScreensaverWebViewService.updateDawnEntityUnit(entityId, newValue)
                        }
                    }
                    "temperature_unit" -> {
                        haService.unitsByEntity[entityId] = newValue
                        com.example.ava.services.QuickEntityOverlayService.instance?.updateEntityUnit(entityId, newValue)
                        if (entityId in haService.statusEntityIds) {
                            com.example.ava.services.ScreensaverService.updateStatusEntityUnit(entityId, newValue)
                        }
                        if (entityId in haService.dawnEntityIds) {
                            com.example.ava.services.ScreensaverWebViewService.updateDawnEntityUnit(entityId, newValue)
                        }
                    }
                }
            }
        }
        if (newValue.isNotEmpty() && attribute.isNotEmpty() && !attribute.isBlank()) {
            when (attribute) {
                "friendly_name" -> {
                    // Names containing ideographs in 0x4E00..0x9FFF that also contain a space show
                    // only the text after the first space, up to 7 characters. Other names are
                    // capped at 20, so "Living Room Ceiling Light Strip" shows as "Living Room
                    // Ceiling ". Status and dawn labels keep the full trimmed name.
                    val hasCjk = newValue.any { it.code in 0x4E00..0x9FFF }
                    val displayName = if (hasCjk && newValue.contains(" ")) {
                        newValue.substringAfter(" ").ifEmpty { newValue }
                    } else {
                        newValue
                    }
                    val maxLen = if (hasCjk) 7 else 20
                    val truncated = if (displayName.length > maxLen) displayName.take(maxLen) else displayName
                    com.example.ava.services.QuickEntityOverlayService.instance?.updateEntityLabel(entityId, truncated)
                    if (entityId in haService.statusEntityIds) {
                        haService.statusLabels[entityId] = newValue.trim()
                        com.example.ava.services.ScreensaverService.updateStatusEntityLabel(entityId, newValue.trim())
                    }
                    if (entityId in haService.dawnEntityIds) {
                        haService.dawnLabels[entityId] = newValue.trim()
                        com.example.ava.services.ScreensaverWebViewService.updateDawnEntityLabel(entityId, newValue.trim())
                    }
                }
                "remaining" -> {
                    // Timer attributes are kept in a per-entity map created on first use.
                    // Non-timer entities with these attributes are ignored.
                    if (entityId.startsWith("timer.")) {
                        haService.entityAttributes.getOrPut(entityId) { mutableMapOf() }["remaining"] = newValue
                        com.example.ava.services.QuickEntityOverlayService.instance?.updateTimerRemaining(entityId, newValue)
                    }
                }
                "finishes_at" -> {
                    if (entityId.startsWith("timer.")) {
                        haService.entityAttributes.getOrPut(entityId) { mutableMapOf() }["finishes_at"] = newValue
                        com.example.ava.services.QuickEntityOverlayService.instance?.updateTimerFinishesAt(entityId, newValue)
                    }
                }
                "temperature" -> {
                    // Temperature and brightness are stored and forwarded only for dawn entities.
                    if (entityId in haService.dawnEntityIds) {
                        haService.dawnAttributes.getOrPut(entityId) { mutableMapOf() }["temperature"] = newValue
                        com.example.ava.services.ScreensaverWebViewService.updateDawnEntityAttribute(entityId, "temperature", newValue)
                    }
                }
                "brightness" -> {
                    if (entityId in haService.dawnEntityIds) {
                        haService.dawnAttributes.getOrPut(entityId) { mutableMapOf() }["brightness"] = newValue
                        com.example.ava.services.ScreensaverWebViewService.updateDawnEntityAttribute(entityId, "brightness", newValue)
                    }
                }
                "entity_picture" -> {
                    if (entityId.startsWith("camera.")) {
                        val attrs = haService.entityAttributes.getOrPut(entityId) { mutableMapOf() }
                        // An unchanged picture returns from update() at once, which also skips the
                        // scene step below. A new picture is stored and triggers a camera refresh.
                        if (attrs["entity_picture"] == newValue) return
                        attrs["entity_picture"] = newValue
                        haService.refreshCamera(entityId)
                    }
                }
                "access_token" -> {
                    if (entityId.startsWith("camera.")) {
                        val attrs = haService.entityAttributes.getOrPut(entityId) { mutableMapOf() }
                        // The same early return applies to an unchanged token, and a new token
                        // likewise refreshes the camera.
                        if (attrs["access_token"] == newValue) return
                        attrs["access_token"] = newValue
                        haService.refreshCamera(entityId)
                    }
                }
            }
        }
        // Scene ids are compared in lower case, so matching ignores the case of entityId.
        val entityIdLower = entityId.lowercase()
        if (newValue.isNotEmpty()) {
            // fetchScenes() runs on every non-empty value. An empty list skips this step, while a
            // non-empty list without this entity ends the call.
            val sceneList = haService.fetchScenes()
            if (sceneList.isNotEmpty()) {
                if (sceneList.none { it.first == entityIdLower }) return
                when {
                    // The main state, unit and other attributes go to separate scene maps. Blank
                    // attribute names count as the main state. The overlay is notified once per
                    // update.
                    attribute.isEmpty() || attribute.isBlank() ->
                        haService.sceneStates[entityIdLower] = newValue

                    attribute == "unit_of_measurement" ->
                        haService.sceneUnits[entityIdLower] = newValue

                    else -> {
                        val attrMap = haService.sceneAttributes.getOrPut(entityIdLower) { mutableMapOf() }
                        attrMap[attribute] = newValue
                    }
                }
                com.example.ava.services.NotificationOverlayService.instance?.onSceneEntityChanged(entityIdLower)
            }
        }
    }
}
