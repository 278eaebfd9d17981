package com.example.ava.settings

import android.content.Context
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** One settings file: its JSON form and its DataStore. */
class SettingsFile<T>(val serializer: KSerializer<T>, val store: (Context) -> DataStore<T>) {
    suspend fun read(context: Context): JsonObject =
        backupJson.encodeToJsonElement(serializer, store(context).data.first()).jsonObject

    /** Writes [fields] over the stored values; fields it lacks keep theirs. */
    suspend fun write(context: Context, fields: JsonObject): T =
        store(context).updateData { current ->
            val merged = JsonObject(backupJson.encodeToJsonElement(serializer, current).jsonObject + fields)
            backupJson.decodeFromJsonElement(serializer, merged)
        }
}

private val backupJson: Json = Json { AvaSettingsApplier.configureJson(this) }

/**
 * Backup and restore of the settings stores: a backup is one JSON object holding, per included
 * store, that store's settings. Restoring writes each included store that the backup holds.
 */
object AvaSettingsApplier {
    const val BACKUP_VERSION = 1

    enum class StoreId(val key: String, val file: SettingsFile<*>) {
        VOICE_SATELLITE("voice_satellite", SettingsFile(VoiceSatelliteSettings.serializer()) { it.voiceSatelliteSettingsStore }),
        MICROPHONE("microphone", SettingsFile(MicrophoneSettings.serializer()) { it.microphoneSettingsStore }),
        VOICE_CHANNEL("voice_channel", SettingsFile(VoiceChannelSettings.serializer()) { it.voiceChannelSettingsStore }),
        PLAYER("player", SettingsFile(PlayerSettings.serializer()) { it.playerSettingsStore }),
        VELRAVO("velravo", SettingsFile(VelravoSettings.serializer()) { it.velravoSettingsStore }),
        HA("ha", SettingsFile(HaSettings.serializer()) { it.haSettingsStore }),
        MASS_API("mass_api", SettingsFile(JalnoViaSettings.serializer()) { it.jalnoViaSettingsStore }),
        QUICK_ENTITY("quick_entity", SettingsFile(QuickEntitySettings.serializer()) { it.quickEntitySettingsStore }),
        LOCAL_SCENES("local_scenes", SettingsFile(LocalScenesSettings.serializer()) { it.localScenesSettingsStore }),
        BROWSER("browser", SettingsFile(BrowserSettings.serializer()) { it.browserSettingsDataStore }),
        SCREENSAVER("screensaver", SettingsFile(ScreensaverSettings.serializer()) { it.screensaverSettingsStore }),
        NOTIFICATION("notification", SettingsFile(NotificationSettings.serializer()) { it.notificationSettingsStore }),
        SIDEBAR("sidebar", SettingsFile(SidebarSettings.serializer()) { it.sidebarSettingsStore }),
        HOME_LOCK("home_lock", SettingsFile(HomeLockSettings.serializer()) { it.homeLockSettingsStore }),
        SETTINGS_STYLE("settings_style", SettingsFile(SettingsStyleSettings.serializer()) { it.settingsStyleSettingsStore }),
        EXPERIMENTAL("experimental", SettingsFile(ExperimentalSettings.serializer()) { it.experimentalSettingsStore }),
        UPDATE("update", SettingsFile(UpdateSettings.serializer()) { it.updateSettingsStore }),
    }

    /** The settings files' JSON format, printed readably. */
    fun configureJson(builder: JsonBuilder) {
        com.example.ava.settings.configureJson(builder)
        builder.prettyPrint = true
    }

    fun describeStore(id: StoreId): String = id.key

    fun storeIdOf(key: String): StoreId? = StoreId.entries.firstOrNull { it.key == key }

    /** Fields left out of a backup unless its credentials are included; a restore keeps the current ones. */
    private val haCredentialKeys = setOf("accessToken")
    private val massApiCredentialKeys = setOf("apiKey", "baseUrl")

    /** The backup text of the stores whose keys [includeStores] names. */
    suspend fun export(
        context: Context,
        includeStores: Set<String>,
        includeHaCredentials: Boolean = false,
        includeJalnoViaCredentials: Boolean = false,
    ): String {
        val backup = buildJsonObject {
            put("version", BACKUP_VERSION)
            put("stores", buildJsonObject {
                for (id in StoreId.entries) {
                    if (id.key !in includeStores) continue
                    val fields = id.file.read(context)
                    put(id.key, when {
                        id == StoreId.HA && !includeHaCredentials -> JsonObject(fields - haCredentialKeys)
                        id == StoreId.MASS_API && !includeJalnoViaCredentials -> JsonObject(fields - massApiCredentialKeys)
                        else -> fields
                    })
                }
            })
        }
        return backupJson.encodeToString(JsonObject.serializer(), backup)
    }

    /** Writes the included stores held by [text]; returns the keys of the stores written. */
    suspend fun restore(context: Context, text: String, includeStores: Set<String>): List<String> {
        val backup = backupJson.parseToJsonElement(text).jsonObject
        val version = (backup["version"] as? JsonPrimitive)?.int ?: 0
        require(version in 1..BACKUP_VERSION) { "Unsupported backup version $version" }
        val stores = backup["stores"]?.jsonObject ?: JsonObject(emptyMap())
        val written = ArrayList<String>()
        for ((key, value) in stores) {
            if (key !in includeStores) continue
            val id = storeIdOf(key) ?: continue
            id.file.write(context, value.jsonObject)
            written.add(key)
        }
        return written
    }

    val allStoreKeys: Set<String> get() = StoreId.entries.mapTo(LinkedHashSet()) { it.key }
}
