package app.ava.work

import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.VoiceSatelliteSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * State of the two-way sync between Ava's "allow service calls" setting and the
 * `allow_service_calls` option of this device's ElsaBex config entry in Home Assistant.
 */
class CacheEntry(
    val api: HaApi,
    val settings: HaSettingsStore,
    val voiceSettings: VoiceSatelliteSettingsStore,
) {
    val mutex = Mutex()
    /** Work on HA's side of the sync runs in the client's scope. */
    val scope: CoroutineScope get() = api.scope
    // A push runs only after this time or when the value differs from lastValue.
    @Volatile var expiresAt = 0L
    @Volatile var lastValue: Boolean? = null
    // Option changes seen before this time are echoes of our own write.
    @Volatile var suppressEchoUntil = 0L
    // The value last pulled from HA, and until when local changes are that pull's echo.
    @Volatile var pulledAllowServiceCalls: Boolean? = null
    @Volatile var ignoreLocalChangesUntil = 0L
    @Volatile var entryId: String? = null

    /** The config entry id of this device in HA, looked up once it is found. */
    suspend fun scan(): String? =
        entryId ?: HaElsabexHelper.findElsabexEntityId(api, voiceSettings.get())?.also { entryId = it }

    companion object {
        /** Opens the options flow of this device's entry; null while the entry is unknown. */
        @JvmStatic
        suspend fun fetchOptionsFlow(entry: CacheEntry): HaOptionsFlowForm? {
            val id = entry.scan() ?: return null
            return entry.api.startOptionsFlow(id)
        }

        /** Runs [action] under the entry's lock, so pushes never overlap. */
        @JvmStatic
        suspend fun gate(entry: CacheEntry, action: suspend () -> Unit) = entry.mutex.withLock { action() }

        /** Pushes each change of the local setting, skipping echoes of a pull and unchanged values. */
        @JvmStatic
        suspend fun observe(entry: CacheEntry) {
            entry.settings.allowServiceCalls.collect { enabled ->
                if (System.currentTimeMillis() < entry.ignoreLocalChangesUntil && enabled == entry.pulledAllowServiceCalls) {
                    return@collect
                }
                gate(entry) {
                    if (System.currentTimeMillis() >= entry.expiresAt || enabled != entry.lastValue) {
                        HaUpdateSync(entry, enabled)
                        entry.lastValue = enabled
                        entry.expiresAt = System.currentTimeMillis() + 60_000L
                    }
                }
            }
        }
    }
}
