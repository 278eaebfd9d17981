package app.ava.work

import android.util.Log
import app.dispatch.ActionDispatcher
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

/**
 * Home Assistant client: one websocket (login with the long-lived token, commands by id, events)
 * and REST calls on the same server URL.
 */
class HaApi(val scope: CoroutineScope) {
    val generation = AtomicInteger(0)
    @Volatile var serverUrl: String = ""
    @Volatile var accessToken: String = ""
    @Volatile var session: WebSocket? = null
    @Volatile var authPending = false
    @Volatile var stopped = false
    @Volatile var closed = false
    val failureCount = AtomicInteger(0)
    // Held by the owning HaManager; reconnects only run while it is above zero.
    val retainCount = AtomicInteger(1)
    var reconnectJob: Job? = null

    val stateHolder = MutableStateFlow<AssistResult>(AssistResult.Closed)
    val connectionState: StateFlow<AssistResult> = stateHolder.asStateFlow()
    val pendingRequests = ConcurrentHashMap<Int, CompletableDeferred<JSONObject>>()
    val eventHandlers = ConcurrentHashMap<Int, (JSONObject) -> Unit>()
    private val nextId = AtomicInteger(1)

    val pipelines = MutableStateFlow<List<HaPipeline>>(emptyList())
    val preferredPipelineId = MutableStateFlow<String?>(null)
    // Last known state object per entity id, from get_states and state_changed events.
    val cachedState = MutableStateFlow<Map<String, JSONObject>>(emptyMap())

    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .build()
    private val wsClient: OkHttpClient = httpClient.newBuilder()
        .readTimeout(0L, TimeUnit.MILLISECONDS)
        .pingInterval(30L, TimeUnit.SECONDS)
        .build()

    fun connect() {
        val url = serverUrl.trim().trimEnd('/')
        if (url.isBlank() || accessToken.isBlank()) return
        closed = false
        stopped = false
        val gen = generation.incrementAndGet()
        session?.close(1000, "Reconnect")
        val wsUrl = url.replaceFirst("http", "ws") + "/api/websocket"
        authPending = true
        stateHolder.value = AssistResult.Connecting
        session = wsClient.newWebSocket(
            Request.Builder().url(wsUrl).build(),
            HaWebSocketListener(this, gen, wsUrl),
        )
    }

    fun close() {
        closed = true
        stopped = true
        reconnectJob?.cancel()
        generation.incrementAndGet()
        session?.close(1000, "User disconnect")
        session = null
        stateHolder.value = AssistResult.Closed
        for (request in pendingRequests.values) request.cancel()
        pendingRequests.clear()
        eventHandlers.clear()
    }

    fun scheduleReconnect() {
        if (stopped || closed) return
        val attempt = failureCount.incrementAndGet()
        // 1 s, 2 s, 4 s ... capped at 60 s.
        val delayMs = minOf(60_000L, 1_000L shl minOf(attempt - 1, 6))
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            delay(delayMs)
            if (!closed && retainCount.get() > 0) {
                Log.i("HaWsClient", "Reconnecting... (attempt $attempt after ${delayMs}ms)")
                connect()
            }
        }
    }

    /** Loads what the rest of the app reads after a login: states, state events, pipelines. */
    suspend fun sync() {
        sendCommand("get_states")?.optJSONArray("result")?.let { states ->
            val map = LinkedHashMap<String, JSONObject>()
            for (i in 0 until states.length()) {
                val state = states.optJSONObject(i) ?: continue
                map[state.optString("entity_id")] = state
            }
            cachedState.value = map
        }
        subscribe("subscribe_events", mapOf("event_type" to "state_changed")) { msg ->
            val data = msg.optJSONObject("event")?.optJSONObject("data") ?: return@subscribe
            val entityId = data.optString("entity_id")
            val newState = data.optJSONObject("new_state")
            cachedState.value = cachedState.value.toMutableMap().apply {
                if (newState == null) remove(entityId) else put(entityId, newState)
            }
        }
        loadPipelines()
    }

    suspend fun loadPipelines(): List<HaPipeline> {
        val result = sendCommand("assist_pipeline/pipeline/list")?.optJSONObject("result")
            ?: return pipelines.value
        val list = ArrayList<HaPipeline>()
        val array = result.optJSONArray("pipelines") ?: JSONArray()
        for (i in 0 until array.length()) {
            val p = array.optJSONObject(i) ?: continue
            list.add(
                HaPipeline(
                    id = p.optString("id"),
                    name = p.optString("name"),
                    language = p.optString("language"),
                    sttEngine = p.optNullable("stt_engine"),
                    sttLanguage = p.optNullable("stt_language"),
                    ttsEngine = p.optNullable("tts_engine"),
                    ttsLanguage = p.optNullable("tts_language"),
                    ttsVoice = p.optNullable("tts_voice"),
                    conversationEngine = p.optNullable("conversation_engine"),
                    conversationLanguage = p.optNullable("conversation_language"),
                    wakeWordEntity = p.optNullable("wake_word_entity"),
                    wakeWordId = p.optNullable("wake_word_id"),
                ),
            )
        }
        pipelines.value = list
        preferredPipelineId.value = result.optNullable("preferred_pipeline")
        return list
    }

    /** Sends one command and waits up to [timeoutMs] for its result; null on timeout or when offline. */
    @JvmOverloads
    suspend fun sendCommand(
        type: String,
        payload: Map<String, Any?> = emptyMap(),
        timeoutMs: Long = 10_000L,
    ): JSONObject? {
        if (!authAccepted(timeoutMs)) return null
        val socket = session ?: return null
        val id = nextId.getAndIncrement()
        val deferred = CompletableDeferred<JSONObject>()
        pendingRequests[id] = deferred
        val msg = JSONObject(payload).put("id", id).put("type", type)
        if (!socket.send(msg.toString())) {
            pendingRequests.remove(id)
            return null
        }
        val result = withTimeoutOrNull(timeoutMs) { deferred.await() }
        pendingRequests.remove(id)
        return result
    }

    /** HA takes commands only after the auth phase (one sent before it ends the connection): waits up to [timeoutMs] for it. */
    private suspend fun authAccepted(timeoutMs: Long): Boolean =
        !authPending || withTimeoutOrNull(timeoutMs) { connectionState.first { it is Connected } } != null

    /** Sends a subscription; [handler] gets every event of it. Returns the subscription id or null. */
    suspend fun subscribe(type: String, payload: Map<String, Any?>, handler: (JSONObject) -> Unit): Int? {
        if (!authAccepted(10_000L)) return null
        val socket = session ?: return null
        val id = nextId.getAndIncrement()
        eventHandlers[id] = handler
        val deferred = CompletableDeferred<JSONObject>()
        pendingRequests[id] = deferred
        socket.send(JSONObject(payload).put("id", id).put("type", type).toString())
        val result = withTimeoutOrNull(10_000L) { deferred.await() }
        pendingRequests.remove(id)
        if (result == null || !result.optBoolean("success")) {
            eventHandlers.remove(id)
            return null
        }
        return id
    }

    /** Compressed live states of [entityIds] as (entity id, attribute or "" for the state, value). */
    fun subscribeStates(entityIds: Collection<String>): Flow<Triple<String, String, String>> = callbackFlow {
        val emit: (String, String, String) -> Unit = { id, key, value -> trySend(Triple(id, key, value)) }
        val states = ActionDispatcher(emit, 13)
        val subscription = subscribe("subscribe_entities", mapOf("entity_ids" to JSONArray(entityIds))) { msg -> states(msg) }
        awaitClose {
            if (subscription != null) {
                eventHandlers.remove(subscription)
                scope.launch { sendCommand("unsubscribe_events", mapOf("subscription" to subscription)) }
            }
        }
    }

    fun findState(entityId: String): String? = cachedState.value[entityId]?.optString("state")

    suspend fun invokeService(domain: String, service: String, entityId: String, data: Map<String, Any?>): Boolean {
        val payload = mapOf(
            "domain" to domain,
            "service" to service,
            "service_data" to JSONObject(data),
            "target" to JSONObject().put("entity_id", entityId),
        )
        return sendCommand("call_service", payload)?.optBoolean("success") == true
    }

    // Registries

    private suspend fun listRegistry(type: String): List<JSONObject> {
        val array = sendCommand(type)?.optJSONArray("result") ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    suspend fun fetchEntityRegistry(): List<JSONObject> = listRegistry("config/entity_registry/list")

    /** Area of each of [entityIds]: the entity's area_id and device_id with the area's name and aliases. */
    suspend fun fetchAreaRegistry(entityIds: List<String>): Map<String, JSONObject>? {
        if (connectionState.value !is Connected) return null
        val areas = listRegistry("config/area_registry/list").associateBy { it.optString("area_id") }
        val entities = listRegistry("config/entity_registry/list").associateBy { it.optString("entity_id") }
        val deviceAreas = fetchDeviceAreas() ?: emptyMap()
        val out = LinkedHashMap<String, JSONObject>()
        for (id in entityIds) {
            val entry = entities[id] ?: continue
            val deviceId = entry.optNullable("device_id")
            val areaId = entry.optNullable("area_id") ?: deviceId?.let { deviceAreas[it] }
            val area = areaId?.let { areas[it] } ?: continue
            out[id] = JSONObject()
                .put("area_id", entry.optNullable("area_id") ?: "")
                .put("device_id", deviceId ?: "")
                .put("name", area.optString("name"))
                .put("aliases", area.optJSONArray("aliases") ?: JSONArray())
        }
        return out
    }

    /** Entity ids per area id; an entity without its own area takes its device's area. */
    suspend fun fetchAreaEntityIds(): Map<String, List<String>>? {
        if (connectionState.value !is Connected) return null
        val deviceAreas = fetchDeviceAreas() ?: emptyMap()
        val out = LinkedHashMap<String, MutableList<String>>()
        for (entry in listRegistry("config/entity_registry/list")) {
            val areaId = entry.optNullable("area_id") ?: entry.optNullable("device_id")?.let { deviceAreas[it] } ?: continue
            out.getOrPut(areaId) { ArrayList() }.add(entry.optString("entity_id"))
        }
        return out
    }

    suspend fun fetchDeviceAreas(): Map<String, String>? {
        if (connectionState.value !is Connected) return null
        val out = LinkedHashMap<String, String>()
        for (device in listRegistry("config/device_registry/list")) {
            val areaId = device.optNullable("area_id") ?: continue
            out[device.optString("id")] = areaId
        }
        return out
    }

    suspend fun fetchDeviceRegistry(): List<ElsabexDeviceInfo> =
        listRegistry("config/device_registry/list").map { device ->
            ElsabexDeviceInfo(
                id = device.optString("id"),
                viaDeviceId = device.optNullable("via_device_id"),
                primaryEntryId = device.optNullable("primary_config_entry"),
                entryIds = device.optJSONArray("config_entries").strings(),
                identifiers = device.optJSONArray("identifiers").pairs(),
                connections = device.optJSONArray("connections").pairs(),
            )
        }

    suspend fun fetchConfigEntries(domain: String): List<HaConfigEntrySummary> {
        val array = sendCommand("config_entries/get", mapOf("domain" to domain))?.optJSONArray("result")
            ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map {
            HaConfigEntrySummary(it.optString("entry_id"), it.optString("title"), it.optString("domain"), it.optString("state"))
        }
    }

    suspend fun fetchHistoryEntries(entityId: String, start: String, end: String): List<JSONObject> {
        val payload = mapOf(
            "start_time" to start,
            "end_time" to end,
            "entity_ids" to JSONArray(listOf(entityId)),
            "minimal_response" to true,
            "no_attributes" to true,
        )
        val array = sendCommand("history/history_during_period", payload)?.optJSONObject("result")
            ?.optJSONArray(entityId) ?: return emptyList()
        return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
    }

    /** One of HA's own URLs ("internal", "external" or "cloud"). */
    suspend fun fetchUrl(key: String): String? =
        sendCommand("network/url")?.optJSONObject("result")?.optNullable(key)

    /** The last debug run of [pipeline]: what was heard and how the intent stage answered. */
    suspend fun fetchIntentResult(pipeline: HaPipeline): AssistVerdict? {
        val runs = sendCommand("assist_pipeline/pipeline_debug/list", mapOf("pipeline_id" to pipeline.id))
            ?.optJSONObject("result")?.optJSONArray("pipeline_runs") ?: return null
        val last = runs.optJSONObject(runs.length() - 1) ?: return null
        val events = sendCommand(
            "assist_pipeline/pipeline_debug/get",
            mapOf("pipeline_id" to pipeline.id, "pipeline_run_id" to last.optString("pipeline_run_id")),
        )?.optJSONObject("result")?.optJSONArray("events") ?: return null
        var input: String? = null
        var output: JSONObject? = null
        for (i in 0 until events.length()) {
            val event = events.optJSONObject(i) ?: continue
            val data = event.optJSONObject("data") ?: continue
            when (event.optString("type")) {
                "intent-start" -> input = data.optString("intent_input")
                "intent-end" -> output = data
            }
        }
        val end = output ?: return null
        val response = end.optJSONObject("intent_output")?.optJSONObject("response")
        return AssistVerdict(
            intentInput = input ?: return null,
            responseType = response?.optString("response_type").orEmpty(),
            errorCode = response?.optJSONObject("data")?.optNullable("code"),
            speech = response?.optJSONObject("speech")?.optJSONObject("plain")?.optString("speech").orEmpty(),
            processedLocally = end.optBoolean("processed_locally"),
        )
    }

    // REST

    private fun request(method: String, path: String, body: JSONObject?): Request =
        Request.Builder()
            .url(serverUrl.trim().trimEnd('/') + path)
            .header("Authorization", "Bearer $accessToken")
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .build()

    @JvmOverloads
    suspend fun restObject(method: String, path: String, body: JSONObject? = null): JSONObject? =
        @Suppress("UNCHECKED_CAST")
        withContext(
            Dispatchers.IO,
            RestJsonFetcher(this, request(method, path, body), method, path, null, 0) as suspend CoroutineScope.() -> Any?,
        ) as JSONObject?

    suspend fun resolveTts(engine: String, message: String, language: String?, voice: String?): String? {
        val body = JSONObject().put("engine_id", engine).put("message", message)
        if (language != null) body.put("language", language)
        if (voice != null) body.put("options", JSONObject().put("voice", voice))
        return runCatching { restObject("POST", "/api/tts_get_url", body) }.getOrNull()?.optNullable("url")
    }

    suspend fun deleteConfigEntry(entryId: String): Boolean =
        runCatching { restObject("DELETE", "/api/config/config_entries/entry/$entryId") }.getOrNull() != null

    /** Opens the options flow of a config entry and reads its form defaults. */
    suspend fun startOptionsFlow(entryId: String): HaOptionsFlowForm? {
        val flow = runCatching {
            restObject("POST", "/api/config/config_entries/options/flow", JSONObject().put("handler", entryId))
        }.getOrNull() ?: return null
        val flowId = flow.optNullable("flow_id") ?: return null
        val defaults = LinkedHashMap<String, Any>()
        val schema = flow.optJSONArray("data_schema") ?: JSONArray()
        for (i in 0 until schema.length()) {
            val field = schema.optJSONObject(i) ?: continue
            val value = field.opt("default") ?: continue
            defaults[field.optString("name")] = value
        }
        return HaOptionsFlowForm(flowId, defaults)
    }

    suspend fun updateOptions(flow: HaOptionsFlowForm, options: Map<String, Any?>): Boolean {
        val result = runCatching {
            restObject("POST", "/api/config/config_entries/options/flow/${flow.flowId}", JSONObject(options))
        }.getOrNull() ?: return false
        return result.optString("type") == "create_entry"
    }

    /** Ends an options flow that was only read, leaving the entry as it is. */
    suspend fun refreshEntry(flowId: String) {
        runCatching { restObject("DELETE", "/api/config/config_entries/options/flow/$flowId") }
    }

    companion object {
        @JvmStatic
        fun dispatchState(entityId: String, obj: JSONObject, emit: (String, String, String) -> Unit) =
            HaResponseParser.forEachAttribute(entityId, obj, emit)

        private fun JSONObject.optNullable(key: String): String? =
            if (isNull(key)) null else optString(key).takeIf { it.isNotBlank() }

        private fun JSONArray?.strings(): List<String> =
            if (this == null) emptyList() else (0 until length()).map { optString(it) }.filter { it.isNotBlank() }

        private fun JSONArray?.pairs(): List<Pair<String, String>> =
            HaResponseParser.parsePairs(this)
    }
}
