/*
 * Builds one ordered, de-duplicated list of entity summaries from the ids set in the quick-entity,
 * voice satellite, player and screensaver settings and from the widget id set. collectOptions
 * reads each store in a fixed order. It sends every id, with a label when one exists, through
 * putIfAbsentEntry, which checks the id, derives its domain and fallback name, and keeps only the
 * first entry per id. The map keeps insertion order and ignores later duplicates, so earlier
 * sources decide both the position and the name.
 */
package app.schema

import android.content.Context
import app.sensor.widget.getWidgetIdSet
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.ScreensaverSettingsStore
import com.example.ava.settings.VoiceSatelliteSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import com.example.ava.settings.screensaverSettingsStore
import com.example.ava.settings.voiceSatelliteSettingsStore
import com.example.ava.settings.resolveDawnWeatherEntityId
import com.example.ava.settings.resolveScreensaverWeatherEntityId
import entity.state.HaEntitySummary

object EntityOptionsCollector {

    /**
     * Adds a summary whose state is always "unknown". For example, " light.living_room " with a
     * blank name becomes id "light.living_room", domain "light" and name "living room".
     */
    fun putIfAbsentEntry(target: LinkedHashMap<String, HaEntitySummary>, rawId: String, rawName: String) {
        val entityId = rawId.trim()
        // Blank ids, as from unset settings, and ids without a dot are skipped, since no domain
        // can be split off.
        if (entityId.isEmpty() || !entityId.contains('.')) {
            return
        }
        val domain = entityId.substringBefore('.')
        val friendlyName = rawName.trim().ifEmpty {
            entityId.substringAfter('.').replace('_', ' ')
        }

        target.putIfAbsent(
            entityId,
            HaEntitySummary(entityId = entityId, name = friendlyName, domain = domain, state = "unknown")
        )
    }

    /**
     * Passes an empty name, so the name is always derived from the id.
     */
    fun putEntry(target: LinkedHashMap<String, HaEntitySummary>, rawId: String) {
        putIfAbsentEntry(target, rawId, "")
    }

    suspend fun collectOptions(context: Context): List<HaEntitySummary> {
        val appContext = context.applicationContext
        val merged = LinkedHashMap<String, HaEntitySummary>()

        val quickEntitySettingsStore = appContext.quickEntitySettingsStore
        val quickEntitySettings = QuickEntitySettingsStore(quickEntitySettingsStore).get()
        // Slot ids count only while the feature is enabled; the single entity settings below are
        // added whatever their flags.
        if (quickEntitySettings.enableQuickEntity) {
            quickEntitySettings.slots.forEach { slot ->
                putIfAbsentEntry(merged, slot.entityId, slot.label)
            }
        }

        val voiceSatelliteSettingsStore = appContext.voiceSatelliteSettingsStore
        val voiceSettings = VoiceSatelliteSettingsStore(voiceSatelliteSettingsStore).get()
        putEntry(merged, voiceSettings.haMediaPlayerEntity)

        val playerSettingsStore = appContext.playerSettingsStore
        val playerSettings = PlayerSettingsStore(playerSettingsStore).get()
        putEntry(merged, playerSettings.haWeatherEntity)
        putEntry(merged, resolveScreensaverWeatherEntityId(playerSettings))
        putEntry(merged, playerSettings.dreamClockTimerEntityId)
        // Status slots are added only when the screensaver and its slots are both enabled.
        if (playerSettings.enableScreensaver && playerSettings.enableScreensaverStatusSlots) {
            playerSettings.screensaverStatusSlots.forEach { slot ->
                putIfAbsentEntry(merged, slot.entityId, slot.label)
            }
        }

        val screensaverSettingsStore = appContext.screensaverSettingsStore
        val screensaverSettings = ScreensaverSettingsStore(screensaverSettingsStore).get()
        putEntry(merged, resolveDawnWeatherEntityId(screensaverSettings))
        if (screensaverSettings.dawnWallpaperEnabled && screensaverSettings.enableDawnEntitySlots) {
            screensaverSettings.dawnEntitySlots.forEach { slot ->
                putIfAbsentEntry(merged, slot.entityId, slot.label)
            }
        }

        getWidgetIdSet(appContext).forEach { entityId ->
            putEntry(merged, entityId)
        }

        return merged.values.toList()
    }
}
