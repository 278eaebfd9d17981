package com.example.ava.settings

import android.content.Context
import android.content.SharedPreferences
import app.bluetooth.BlePresenceAdvertiser
import androidx.datastore.core.DataStore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** Settings that a page edits and a backup holds, as one JSON object. */
interface SettingsSource {
    suspend fun read(context: Context): JsonObject

    /** Writes [fields] over the stored values; fields it lacks keep theirs. */
    suspend fun write(context: Context, fields: JsonObject): Any?

    /** Emits whenever the settings change. */
    fun changes(context: Context): Flow<*>
}

/** One settings file: its JSON form and its DataStore, and the store whose fields set it ([typed]). */
class SettingsFile<T>(
    val serializer: KSerializer<T>,
    val typed: ((DataStore<T>) -> SettingsStoreImpl<T>)? = null,
    val store: (Context) -> DataStore<T>,
) : SettingsSource {
    override suspend fun read(context: Context): JsonObject =
        backupJson.encodeToJsonElement(serializer, store(context).data.first()).jsonObject

    @Suppress("UNCHECKED_CAST")
    override suspend fun write(context: Context, fields: JsonObject): T {
        val data = store(context)
        // Each field (one edited on its page, or each of a restored backup's) is set through the store's field of
        // that name, so its setter's rules apply; a field the store lacks, holds as another type, or null, is merged in as it is.
        val fieldStore = typed?.invoke(data)
        val merged = fieldStore?.let { backupJson.decodeFromJsonElement(serializer, JsonObject(read(context) + fields)) }
        val rest = fields.filterKeys { key ->
            val state = fieldStore?.let { it.getter(key)?.invoke(it) as? SettingState<Any?> } ?: return@filterKeys true
            val value = merged!!.getter(key)?.invoke(merged)
            val now = state.get()
            val same = value != null && (now == null || now.javaClass == value.javaClass || now is Collection<*> && value is Collection<*> || now is Map<*, *> && value is Map<*, *>)
            if (same) state.set(value)
            !same
        }
        if (rest.isEmpty()) return data.data.first()
        return data.updateData { current ->
            val merged = JsonObject(backupJson.encodeToJsonElement(serializer, current).jsonObject + rest)
            backupJson.decodeFromJsonElement(serializer, merged)
        }
    }

    /** The getter of the property [name] (`getName`, or `isName` as Kotlin names it). */
    private fun Any.getter(name: String) =
        javaClass.methods.firstOrNull { it.parameterCount == 0 && (it.name == name || it.name == "get" + name.replaceFirstChar(Char::uppercaseChar)) }

    override fun changes(context: Context): Flow<*> = store(context).data
}

/**
 * Settings kept in the SharedPreferences [name]: each key with the type of its [defaults] entry,
 * which a key not stored yet shows.
 */
class PreferencesSettings(private val name: String, private val defaults: JsonObject) : SettingsSource {
    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    override suspend fun read(context: Context): JsonObject {
        val stored = prefs(context).all
        return JsonObject(defaults.mapValues { (key, default) ->
            when (val value = stored[key]) {
                is Boolean -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is String -> JsonPrimitive(value)
                else -> default
            }
        })
    }

    override suspend fun write(context: Context, fields: JsonObject): Any? {
        val editor = prefs(context).edit()
        for ((key, value) in fields) {
            val primitive = value as? JsonPrimitive ?: continue
            val default = defaults[key] as? JsonPrimitive ?: continue
            when {
                default.booleanOrNull != null -> primitive.booleanOrNull?.let { editor.putBoolean(key, it) }
                default.isString -> editor.putString(key, primitive.content)
                else -> primitive.intOrNull?.let { editor.putInt(key, it) }
            }
        }
        return editor.commit()
    }

    override fun changes(context: Context): Flow<*> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
        val prefs = prefs(context)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(Unit)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

private val backupJson: Json = Json { AvaSettingsApplier.configureJson(this) }

/**
 * Backup and restore of the settings stores: a backup is one JSON object holding, per included
 * store, that store's settings. Restoring writes each included store that the backup holds.
 */
object AvaSettingsApplier {
    const val BACKUP_VERSION = 1

    enum class StoreId(val key: String, val file: SettingsSource) {
        VOICE_SATELLITE("voice_satellite", SettingsFile(VoiceSatelliteSettings.serializer(), ::VoiceSatelliteSettingsStore) { it.voiceSatelliteSettingsStore }),
        MICROPHONE("microphone", SettingsFile(MicrophoneSettings.serializer(), ::MicrophoneSettingsStore) { it.microphoneSettingsStore }),
        VOICE_CHANNEL("voice_channel", SettingsFile(VoiceChannelSettings.serializer()) { it.voiceChannelSettingsStore }),
        PLAYER("player", SettingsFile(PlayerSettings.serializer(), ::PlayerSettingsStore) { it.playerSettingsStore }),
        VELRAVO("velravo", SettingsFile(VelravoSettings.serializer(), ::VelravoSettingsStore) { it.velravoSettingsStore }),
        HA("ha", SettingsFile(HaSettings.serializer(), ::HaSettingsStore) { it.haSettingsStore }),
        MASS_API("mass_api", SettingsFile(JalnoViaSettings.serializer()) { it.jalnoViaSettingsStore }),
        QUICK_ENTITY("quick_entity", SettingsFile(QuickEntitySettings.serializer(), ::QuickEntitySettingsStore) { it.quickEntitySettingsStore }),
        LOCAL_SCENES("local_scenes", SettingsFile(LocalScenesSettings.serializer()) { it.localScenesSettingsStore }),
        BROWSER("browser", SettingsFile(BrowserSettings.serializer(), ::BrowserSettingsStore) { it.browserSettingsDataStore }),
        SCREENSAVER("screensaver", SettingsFile(ScreensaverSettings.serializer(), ::ScreensaverSettingsStore) { it.screensaverSettingsStore }),
        NOTIFICATION("notification", SettingsFile(NotificationSettings.serializer()) { it.notificationSettingsStore }),
        SIDEBAR("sidebar", SettingsFile(SidebarSettings.serializer(), ::SidebarSettingsStore) { it.sidebarSettingsStore }),
        HOME_LOCK("home_lock", SettingsFile(HomeLockSettings.serializer()) { it.homeLockSettingsStore }),
        // Bluetooth presence keeps its settings in SharedPreferences (BlePresenceAdvertiser).
        BLUETOOTH("bluetooth", PreferencesSettings("bluetooth_settings", buildJsonObject {
            put("detect_enabled", false)
            put("rssi_threshold", BlePresenceAdvertiser.DEFAULT_RSSI_THRESHOLD)
            put("away_delay_seconds", BlePresenceAdvertiser.DEFAULT_AWAY_DELAY_SECONDS)
            put("tracked_devices", "{}")
            put("claim_port", BlePresenceAdvertiser.DEFAULT_CLAIM_PORT)
            put("claim_address", "")
        })),
        SETTINGS_STYLE("settings_style", SettingsFile(SettingsStyleSettings.serializer()) { it.settingsStyleSettingsStore }),
        EXPERIMENTAL("experimental", SettingsFile(ExperimentalSettings.serializer(), ::ExperimentalSettingsStore) { it.experimentalSettingsStore }),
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
