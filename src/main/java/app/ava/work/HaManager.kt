/*
 * Bundles one remote home-automation connection, its settings stores and several sync helpers
 * behind a single object. It also offers suspend queries that check settings flags, the connection
 * state and the entity-id format before calling the remote API. Every helper built in the
 * constructor shares the same remoteApi and settings, and the connection, pipeline and
 * cached-state flows are taken straight from remoteApi. launchSync starts the connection and the
 * background syncs. While connectionState is not Connected, most queries return an empty or false
 * result without calling out.
 */
package app.ava.work

import android.content.Context
import android.util.Log
import app.input.ModReflection
import app.schema.ServiceDataCopier
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.haSettingsStore
import com.example.ava.settings.VoiceSatelliteSettingsStore
import com.example.ava.settings.voiceSatelliteSettingsStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient

class HaManager(
    context    : Context,
    val client : CoroutineScope,
) {
    val settings      = HaSettingsStore(context.applicationContext.haSettingsStore)
    val remoteApi     = HaApi(client)

    val areaSync      = AreaSync(context.applicationContext, client, remoteApi, settings)
    val deviceSync    = DeviceSync(context.applicationContext, client, remoteApi, settings)
    val entitySync    = EntitySync(context.applicationContext, client, remoteApi, settings)
    val liveStateSync = HaConnectionHelper(client, remoteApi, settings)
    /**
     * voiceSettings must stay declared above serviceCallsSync and scanModeSync, because property
     * initializers run top to bottom and those helpers would otherwise receive it before it is
     * initialised.
     */
    val voiceSettings = VoiceSatelliteSettingsStore(context.applicationContext.voiceSatelliteSettingsStore)
    val serviceCallsSync = CacheEntry(remoteApi, settings, voiceSettings)
    val scanModeSync  = HaBluetoothScanSync(client, remoteApi, settings, voiceSettings)
    val connectionState       = remoteApi.connectionState
    val pipelines             = remoteApi.pipelines
    val preferredPipelineId   = remoteApi.preferredPipelineId
    val cachedState = remoteApi.cachedState
    private val busy = MutableStateFlow(false)

    /**
     * Returns true only for a well-formed id, a live connection and a non-null lookup; "
     * Kitchen.Light " trims to an uppercase id that fails the pattern without any remote call.
     */
    suspend fun isEntityAvailable(entityId: String): Boolean {
        val clean = entityId.trim()
        if (!entityIdPattern.matches(clean)) return false
        if (connectionState.value !is Connected) return false
        return remoteApi.findState(clean) != null
    }

    suspend fun buildEntityAreas(
        entityIds: List<String>,
    ): Map<String, AreaEntry> {
        // Unlike the other methods, ids here are filtered but not trimmed, so " light.a" is
        // dropped rather than cleaned.
        val filtered = entityIds.filter { entityIdPattern.matches(it) }
        val ids      = filtered.distinct()
        if (ids.isEmpty()) return emptyMap()

        // 1. Area-Registry holen
        val areas = remoteApi.fetchAreaRegistry(ids) ?: return emptyMap()
        if (areas.isEmpty()) return emptyMap()

        // 2. Area-Mapping holen
        val entityToArea = remoteApi.fetchAreaEntityIds() ?: emptyMap()

        // 3. Device-Area-Mapping (nur wenn nötig)
        val needDeviceFallback = areas.values.any { area ->
            area.optString("area_id").isBlank() && !area.optString("device_id").isBlank()
        }
        // The device-to-area map is fetched only when some registry entry has a blank area_id but
        // a device_id; otherwise the empty map makes the later device lookup yield null.
        val deviceToArea = if (needDeviceFallback) {
            remoteApi.fetchDeviceAreas() ?: emptyMap()
        } else emptyMap()

        // 4. AreaEntries bauen
        return areas.mapValuesTo(HashMap<String, AreaEntry>(areas.size)) { (_, area) ->
            // Name und Aliase → Liste
            val areaNames = ArrayList<String>()
            // org.json's optString can return the text null for a JSON null, so that string is
            // excluded along with blank names.
            area.optString("name").takeIf { it.isNotBlank() && it != "null" }?.let { areaNames.add(it) }
            area.optJSONArray("aliases")?.let { arr ->
                for (i in 0 until arr.length()) {
                    if (!arr.isNull(i))
                        arr.optString(i).takeIf { it.isNotBlank() }?.let { areaNames.add(it) }
                }
            }
            // Area-ID finden
            val areaId = area.optString("area_id").takeIf { it.isNotBlank() && it != "null" }
                ?: deviceToArea[area.optString("device_id")]

            // Names keep first-occurrence order, so name Kitchen with aliases [Küche, Kitchen]
            // gives [Kitchen, Küche]; entityIds is empty when no area id resolves or the mapping
            // has no entry for it.
            AreaEntry(
                names     = areaNames.distinct(),
                entityIds = areaId?.let { entityToArea[it] }.orEmpty(),
            )
        }
    }

    suspend fun fetchHistory(entityId: String, lookbackMs: Long): Any? {
        // A disabled backfill or a missing connection returns an empty list without calling the
        // API.
        if (!settings.historyBackfillEnabled.get()) return emptyList<Any>()
        if (connectionState.value !is Connected) return emptyList<Any>()
        // Both bounds are formatted in UTC with a literal Z suffix; with lookbackMs 3600000 the
        // window runs from one hour before now up to now.
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        val start = iso.format(Date(now - lookbackMs))
        val end   = iso.format(Date(now))
        return remoteApi.fetchHistoryEntries(entityId, start, end)
    }

    suspend fun fetchEntityStates(entityIds: List<String>): Any? {
        if (connectionState.value !is Connected) return emptyMap<String, String?>()
        // Trimming before distinct merges " a.b" and "a.b" into one lookup.
        val filtered = entityIds.map { it.trim() }.filter { entityIdPattern.matches(it) }.distinct()
        if (filtered.isEmpty()) return emptyMap<String, String?>()
        return coroutineScope {
            // One async lookup per id runs concurrently; ids whose lookup yields null still appear
            // in the map with a null value.
            filtered.map { id -> async { id to remoteApi.findState(id) } }.awaitAll().toMap()
        }
    }

    suspend fun subscribeLiveState(
        entityIds: LinkedHashSet<String>,
    ): Any? {
        if (entityIds.isEmpty()) return emptyList<Any>()
        if (!settings.liveStateEnabled.get()) return emptyList<Any>()
        if (connectionState.value !is Connected) return emptyList<Any>()
        return remoteApi.subscribeStates(entityIds)
    }

    suspend fun resolveBaseUrl(serverKey: String): String? {
        // Returns null unless the reflected settings are enabled and carry a non-blank base URL
        // and access token.
        if (!ModReflection.enabled || ModReflection.baseUrl.isBlank() || ModReflection.accessToken.isBlank()) return null
        val status = connectionState.value
        // When not yet connected, waits up to 10 seconds for the first Connected state; a timeout
        // makes withTimeoutOrNull yield null, which counts as not connected.
        val connected = status is Connected
                || withTimeoutOrNull(10000L) {
            connectionState.filter { it is Connected }.first()
        } is Connected
        if (!connected) return null
        val raw = remoteApi.fetchUrl(serverKey) ?: return null
        val parsed = AppPreferences.resolveUrl(raw, null)
        // An absolute resolved URL wins; a relative raw value such as /api/camera is prefixed with
        // the base URL, and anything else is returned unchanged.
        if (parsed != null && parsed.isNotBlank() && !parsed.startsWith("/")) return parsed
        val apiUrl = ModReflection.baseUrl
        if (raw.startsWith("/") && apiUrl.isNotBlank()) return apiUrl + raw
        return raw
    }

    suspend fun resolvePipeline(target: String): Any? {
        val pipelines = this.pipelines.value
        // The server's preferred id comes first, then a non-blank stored preference; with no match
        // the first pipeline is used, and an empty list or a pipeline without a TTS engine gives
        // null.
        val prefId = preferredPipelineId.value
            ?: settings.preferredPipeline.get().takeIf { it.isNotBlank() }
        val pipeline = pipelines.find { it.id == prefId }
            ?: pipelines.firstOrNull() ?: return null

        // Pipeline-eigene TTS-Engine wählen
        val ttsEngine = pipeline.ttsEngine ?: return null
        // The pipeline's TTS language takes precedence over its general language.
        val language   = pipeline.ttsLanguage ?: pipeline.language
        val voice     = pipeline.ttsVoice

        return remoteApi.resolveTts(ttsEngine, target, language, voice)
    }

    // Splits "domain.service" into domain and service; null if either part is missing.
    private fun resolveServicePath(service: String): Pair<String, String>? {
        val idx = service.indexOf('.')
        // light.turn_on gives (light, turn_on); a.b.c splits at the first dot into (a, b.c); .x
        // and light. give null.
        if (idx <= 0 || idx == service.lastIndex) return null
        return service.substring(0, idx) to service.substring(idx + 1)
    }

    /**
     * Any result of callService other than false, including null, counts as success.
     */
    suspend fun tryCallService(
        service: String,
        entityId: String,
        serviceData: Map<String, Any?>,
    ): Boolean = callService(service, entityId, serviceData) != false
    suspend fun callService(
        fullService: String,
        entityId: String,
        serviceData: Map<String, Any?>,
    ): Any? {
        // Each guard returns false before any remote call is made.
        if (!settings.wsCallServiceEnabled.get()) return false
        if (connectionState.value !is Connected) return false
        val clean = entityId.trim()
        if (!entityIdPattern.matches(clean)) return false
        val (domain, service) = resolveServicePath(fullService) ?: return false

        // Service-Daten in eine LinkedHashMap kopieren.
        val plainData = ServiceDataCopier.copy(serviceData)
        val ok         = remoteApi.invokeService(domain, service, clean, plainData)
        // Logs only when invokeService returned exactly true; a false or null result is still
        // passed back to the caller.
        if (ok == true) Log.i(TAG, "WS call_service $domain.$service $entityId")
        return ok
    }


    suspend fun findEntity(name: String): Any? {
        val clean = name.trim()
        if (clean.isEmpty()) return null
        val prefId = preferredPipelineId.value
        // sortedByDescending on a Boolean puts the preferred pipeline first, and the stable sort
        // keeps the others in their existing order before at most six are queried.
        val preferred = this.pipelines.value.sortedByDescending { it.id == prefId }
        val candidates = preferred.take(6)
        if (candidates.isEmpty()) return null
        val states     = coroutineScope {
            // Queries run in parallel, but awaitAll keeps candidate order, so after nulls are
            // dropped the first match favours the preferred pipeline.
            candidates.map { pipeline -> async { remoteApi.fetchIntentResult(pipeline) } }.awaitAll()
        }.filterNotNull()
        return states.firstOrNull { it.intentInput.trim() == clean }
    }

    companion object {
        private const val TAG = "HaManager"
        /**
         * Accepts exactly one dot between two parts made of digits, lowercase letters and
         * underscores, where neither part starts or ends with an underscore and no double
         * underscore follows the first character; light.kitchen passes, while Light.kitchen,
         * light._x and a__b.c fail.
         */
        private val entityIdPattern = Regex("^(?!.+__)(?!_)[\\da-z_]+(?<!_)\\.(?!_)[\\da-z_]+(?<!_)$")

        val httpClient = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()

        internal val emptyBackfillFlow = MutableStateFlow<Any?>(null)
        private val emptyStateFlow = emptyBackfillFlow.asStateFlow()

        @Volatile
        var instance: HaManager? = null

        @JvmStatic
        fun launchSync(manager: HaManager) {
            // Every task is launched without waiting, so the connection attempt and the syncs
            // start concurrently and launchSync returns at once; a second call starts a second
            // set.
            manager.client.launch { manager.remoteApi.connect() }
            // Registries periodisch synchronisieren
            manager.areaSync.scope.launch   { manager.areaSync.launchPeriodicSync() }
            manager.deviceSync.scope.launch { manager.deviceSync.launchPeriodicSync() }
            manager.entitySync.scope.launch { manager.entitySync.launchPeriodicSync() }

            // Live-Sync starten
            manager.liveStateSync.scope.launch { manager.liveStateSync.startSync() }

            // Zwei-Wege-Sync der HA-Optionen allow_service_calls und bluetooth_scanning_mode
            // The local switch is pushed from the first login on (a push before it finds no entry and is not retried).
            manager.client.launch {
                // Suspends until the first Connected value arrives; if the connection never
                // succeeds, observe is never started.
                manager.connectionState.first { it is Connected }
                CacheEntry.observe(manager.serviceCallsSync)
            }
            // pull and observe run as separate coroutines, so observe does not wait for pull to
            // finish.
            manager.scanModeSync.scope.launch { manager.scanModeSync.pull() }
            manager.scanModeSync.scope.launch { manager.scanModeSync.observe() }
        }
    }
}
