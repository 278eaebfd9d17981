package app.jalnovia

import android.util.Log
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject

/**
 * Websocket client of the music server. The server greets with a handshake (server_id), then the
 * client authenticates; requests carry a message_id and are answered by a message with the same
 * id; pushed events arrive with an event name and are re-emitted on [events].
 */
class JalnoViaClient(val scope: CoroutineScope) {
    val socketGeneration = AtomicInteger(0)
    val authGeneration = AtomicInteger(0)
    val events = MutableSharedFlow<ServerEvent>(extraBufferCapacity = 64)
    val connectionState = MutableStateFlow<ConnectionState>(Disconnected)
    val autoReconnect = MutableStateFlow(true)
    val pendingRequests = ConcurrentHashMap<String, CompletableDeferred<JSONObject>>()
    private val messageIds = AtomicLong(0)

    @Volatile var webSocket: WebSocket? = null
    @Volatile var token: String = ""
    @Volatile var pendingCredentials: Pair<String, String>? = null
    @Volatile var savedCredentials: Pair<String, String>? = null
    @Volatile var reconnectAttempts: Int = 0
    @Volatile var serverUrl: String = ""
    @Volatile var sslConfig: SSLContext? = null
    val defaultSslConfig: SSLContext? = null
    private var reconnectJob: Job? = null

    /** Opens the websocket at [url] (http(s) or ws(s), the path /ws is added when missing). */
    fun connect(url: String, authToken: String) {
        serverUrl = url
        token = authToken
        val generation = socketGeneration.incrementAndGet()
        webSocket?.close(1000, "reconnect")
        connectionState.value = Connecting
        val builder = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS)
        val ssl = sslConfig
        if (ssl != null) {
            val trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustFactory.init(null as KeyStore?)
            builder.sslSocketFactory(ssl.socketFactory, trustFactory.trustManagers[0] as X509TrustManager)
        }
        val request = Request.Builder().url(socketUrl(url)).build()
        webSocket = builder.build().newWebSocket(request, MassSocketListener(generation, this))
    }

    fun disconnect() {
        socketGeneration.incrementAndGet()
        reconnectJob?.cancel()
        webSocket?.close(1000, "disconnect")
        webSocket = null
        failPending(IllegalStateException("Disconnected"))
        connectionState.value = Disconnected
    }

    /** Waits 2^n seconds (at most one minute) and connects again while auto-reconnect is on. */
    fun scheduleReconnect() {
        failPending(IllegalStateException("Connection lost"))
        if (!autoReconnect.value || serverUrl.isBlank()) return
        reconnectJob?.cancel()
        reconnectJob = scope.launch {
            val backoff = (Math.pow(2.0, (++reconnectAttempts).toDouble()) * 1000L).toLong()
            delay(if (backoff > 60000L) 60000L else backoff)
            if (autoReconnect.value) connect(serverUrl, token)
        }
    }

    /** Authenticates after the server's handshake; a newer socket or auth generation wins. */
    suspend fun onServerHandshake(generation: Int, serverVersion: String) {
        if (generation != socketGeneration.get()) return
        val auth = authGeneration.incrementAndGet()
        try {
            val pending = pendingCredentials
            if (pending != null) {
                loginWithCredentials(pending.first, pending.second)
            } else {
                if (token.isBlank()) {
                    connectionState.value = ErrorState("No token or credentials available")
                    return
                }
                try {
                    authenticateWithToken(token)
                } catch (ex: Exception) {
                    val saved = savedCredentials ?: throw ex
                    Log.w("JalnoViaClient", "Token auth failed, trying saved credentials")
                    loginWithCredentials(saved.first, saved.second)
                }
            }
            if (auth != authGeneration.get()) return
            reconnectAttempts = 0
            connectionState.value = Connected(serverVersion)
            Log.i("JalnoViaClient", "Authenticated")
        } catch (ex: Exception) {
            Log.e("JalnoViaClient", "Auth failed: " + ex.message)
            if (auth == authGeneration.get()) {
                token = ""
                connectionState.value = ErrorState("Authentication failed: " + ex.message)
                webSocket?.close(1000, "auth failed")
                webSocket = null
            }
        }
    }

    suspend fun authenticateWithToken(authToken: String) {
        sendCommand("auth", JSONObject().put("token", authToken))
    }

    /** Logs in with user name and password; the returned token is kept for later connects. */
    suspend fun loginWithCredentials(username: String, password: String) {
        val reply = sendCommand("auth/login", JSONObject().put("username", username).put("password", password))
        val result = reply.optJSONObject("result")
        val newToken = result?.optString("access_token").orEmpty().ifBlank { result?.optString("token").orEmpty() }
        if (newToken.isNotBlank()) {
            token = newToken
            authenticateWithToken(newToken)
        }
        pendingCredentials = null
        savedCredentials = username to password
    }

    /** Sends one command and waits (30 s at most) for the reply with the same message_id. */
    suspend fun sendCommand(command: String, args: JSONObject? = null): JSONObject {
        val socket = webSocket ?: throw IllegalStateException("Not connected")
        val id = messageIds.incrementAndGet().toString()
        val reply = CompletableDeferred<JSONObject>()
        pendingRequests[id] = reply
        val message = JSONObject().put("message_id", id).put("command", command)
        if (args != null) message.put("args", args)
        if (!socket.send(message.toString())) {
            pendingRequests.remove(id)
            throw IllegalStateException("Send failed: $command")
        }
        return try {
            withTimeout(30_000L) { reply.await() }
        } finally {
            pendingRequests.remove(id)
        }
    }

    /** All players of the server. */
    suspend fun fetchState(): List<MassPlayer> {
        val result = sendCommand("players/all").optJSONArray("result") ?: JSONArray()
        return (0 until result.length()).mapNotNull { result.optJSONObject(it)?.let(::parsePlayer) }
    }

    /** Items of a player's queue. */
    suspend fun fetch(queueId: String): List<MassQueueItem> {
        val args = JSONObject().put("queue_id", queueId).put("limit", 500).put("offset", 0)
        val result = sendCommand("player_queues/items", args).optJSONArray("result") ?: JSONArray()
        return (0 until result.length()).mapNotNull { result.optJSONObject(it)?.let(::parseQueueItem) }
    }

    /** A player's queue: its state, elapsed time and current item; null when the server has none. */
    suspend fun fetchQueue(queueId: String): QueueTransport? =
        sendCommand("player_queues/get", JSONObject().put("queue_id", queueId)).optJSONObject("result")?.let(::parseQueue)

    /** Items of a player's queue whose media type is one of [fields] (none for an empty list). */
    suspend fun fetch(queueId: String, fields: List<String>): List<MassQueueItem> = fetch(queueId).filter { it.mediaType in fields }

    /** Adds the item playing on [playerId] to the favourites, or removes it; false when nothing plays there. */
    suspend fun setFavorite(playerId: String, favorite: Boolean): Boolean {
        val player = sendCommand("players/all").optJSONArray("result")?.let { all ->
            (0 until all.length()).mapNotNull { all.optJSONObject(it) }.firstOrNull { it.optString("player_id") == playerId }
        } ?: return false
        val uri = player.optJSONObject("current_media")?.optString("uri").orEmpty()
        return uri.isNotBlank() && setFavoriteItem(uri, favorite)
    }

    /** Adds the media item [uri] to the favourites, or removes it from them. */
    suspend fun setFavoriteItem(uri: String, favorite: Boolean): Boolean {
        if (favorite) return hasProvider(uri)
        val item = lookupTrack(uri, "", "", "") ?: return false
        return updateTrack(item.first, item.second)
    }

    /**
     * Adds the item [uri] to the favourites (the server adds it to the library first); false when no
     * provider of the server serves it.
     */
    suspend fun hasProvider(uri: String): Boolean =
        sendCommand("music/favorites/add_item", JSONObject().put("item", uri)).optBoolean("result", false)

    /** Removes the library item [libraryItemId] of [mediaType] from the favourites. */
    suspend fun updateTrack(mediaType: String, libraryItemId: String): Boolean =
        sendCommand("music/favorites/remove_item", JSONObject().put("media_type", mediaType).put("library_item_id", libraryItemId))
            .optBoolean("result", false)

    /** The media type and library id of the item [uri] (or [itemId] of [provider]), or null when it is not in the library. */
    suspend fun lookupTrack(uri: String, itemId: String, provider: String, mediaType: String): Pair<String, String>? {
        val target = uri.ifBlank { "$provider://${mediaType.ifBlank { "track" }}/$itemId" }
        val result = sendCommand("music/item_by_uri", JSONObject().put("uri", target)).optJSONObject("result") ?: return null
        if (result.optString("provider") != "library" || result.optString("item_id").isBlank()) return null
        return result.optString("media_type", mediaType) to result.optString("item_id")
    }

    /** Adds [add] to the sync group of [playerId] and removes [remove] from it; null lists change nothing. */
    suspend fun syncGroup(playerId: String, add: List<String>?, remove: List<String>?): Boolean {
        val args = JSONObject().put("target_player", playerId)
        if (add != null) args.put("player_ids_to_add", JSONArray(add))
        if (remove != null) args.put("player_ids_to_remove", JSONArray(remove))
        return try {
            sendCommand("players/cmd/set_members", args)
            true
        } catch (e: Exception) {
            Log.w("JalnoViaClient", "sync group of $playerId failed: " + e.message)
            false
        }
    }

    suspend fun setVolume(playerId: String, volume: Int) {
        sendCommand("players/cmd/volume_set", JSONObject().put("player_id", playerId).put("volume_level", volume))
    }

    /** Recently played items, newest first, at most [limit]. */
    suspend fun fetchHistory(limit: Int): List<MassSearchItem> {
        val result = sendCommand("music/recently_played_items", JSONObject().put("limit", limit))
            .optJSONArray("result") ?: JSONArray()
        return (0 until result.length()).mapNotNull { result.optJSONObject(it)?.let(::parseSearchItem) }
    }

    /** Searches tracks, albums, artists, playlists and radio for [query]; the results of every type in one list. */
    suspend fun fetchItems(query: String, limit: Int, libraryOnly: Boolean = false): List<MassSearchItem> {
        val args = JSONObject().put("search_query", query).put("limit", limit).put("library_only", libraryOnly)
        val result = sendCommand("music/search", args).optJSONObject("result") ?: return emptyList()
        val items = ArrayList<MassSearchItem>()
        for (type in listOf("tracks", "albums", "artists", "playlists", "radio")) {
            val list = result.optJSONArray(type) ?: continue
            for (i in 0 until list.length()) list.optJSONObject(i)?.let { items.add(parseSearchItem(it)) }
        }
        return items
    }

    /** The item behind [query] when it is a media uri, else null. */
    suspend fun lookup(query: String): MassSearchItem? {
        val result = sendCommand("music/item_by_uri", JSONObject().put("uri", query)).optJSONObject("result")
        return result?.let(::parseSearchItem)
    }

    /** The time-synced (LRC) lyrics of a track from its metadata, or null when it has none. */
    suspend fun fetchSyncedLrc(itemId: String, provider: String): String? {
        val args = JSONObject().put("item_id", itemId).put("provider_instance_id_or_domain", provider)
        val result = sendCommand("music/tracks/get", args).optJSONObject("result") ?: return null
        return result.optJSONObject("metadata")?.optString("lrc_lyrics")?.takeIf { it.isNotBlank() }
    }

    /** Plays [uri] on the queue [queueId], replacing what plays; [option] ("play", "replace") says what becomes of the queue. */
    suspend fun playMedia(queueId: String, uri: String, option: String? = null) {
        val args = JSONObject().put("queue_id", queueId).put("media", uri)
        if (option != null) args.put("option", option)
        sendCommand("player_queues/play_media", args)
    }

    /** Uses [privateKey] and [chain] as the TLS client certificate from the next connect on. */
    fun setClientCertificate(privateKey: PrivateKey, chain: Array<X509Certificate>) {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        keyStore.setKeyEntry("client", privateKey, CharArray(0), chain)
        val keyFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyFactory.init(keyStore, CharArray(0))
        sslConfig = SSLContext.getInstance("TLS").apply { init(keyFactory.keyManagers, null, null) }
    }

    private fun failPending(cause: Exception) {
        for (id in pendingRequests.keys.toList()) pendingRequests.remove(id)?.completeExceptionally(cause)
    }

    private fun socketUrl(url: String): String {
        val trimmed = url.trim().trimEnd('/')
        val base = when {
            trimmed.startsWith("ws://") -> "http://" + trimmed.removePrefix("ws://")
            trimmed.startsWith("wss://") -> "https://" + trimmed.removePrefix("wss://")
            else -> trimmed
        }
        return if (base.endsWith("/ws")) base else "$base/ws"
    }

    fun parsePlayer(o: JSONObject): MassPlayer {
        val media = o.optJSONObject("current_media")
        val childs = o.optJSONArray("group_childs") ?: JSONArray()
        return MassPlayer(
            o.optString("player_id"),
            o.optString("display_name", o.optString("name")),
            o.optInt("volume_level"),
            if (o.has("group_volume") && !o.isNull("group_volume")) o.optInt("group_volume") else null,
            o.optString("synced_to").takeIf { it.isNotBlank() && it != "null" },
            (0 until childs.length()).map { childs.opt(it) },
            o.optBoolean("available", true),
            o.optBoolean("enabled", true),
            o.optString("state"),
            media?.optString("title").orEmpty(),
            media?.optString("artist").orEmpty(),
            o.optString("active_source").takeIf { it.isNotBlank() && it != "null" },
        )
    }

    private fun parseQueueItem(o: JSONObject): MassQueueItem {
        val media = o.optJSONObject("media_item") ?: JSONObject()
        val mapping = media.optJSONArray("provider_mappings")?.optJSONObject(0)
        return MassQueueItem(
            o.optString("queue_item_id"),
            media.optString("name", o.optString("name")),
            artistOf(media),
            o.optDouble("duration", 0.0),
            o.optBoolean("is_current", false),
            mapping?.optString("item_id") ?: media.optString("item_id"),
            mapping?.optString("provider_instance") ?: media.optString("provider"),
            media.optString("uri"),
            imageOf(o) ?: imageOf(media).orEmpty(),
            media.optBoolean("favorite", false),
            media.optString("media_type"),
            if (media.optString("provider") == "library") media.optString("item_id") else "",
        )
    }

    private fun parseQueue(o: JSONObject): QueueTransport {
        val item = o.optJSONObject("current_item")?.let(::parseQueueItem)
        fun seconds(key: String) = o.optDouble(key).takeUnless { it.isNaN() }
        return QueueTransport(
            o.optString("queue_id"),
            o.optString("repeat_mode", "off"),
            o.optBoolean("shuffle_enabled"),
            o.optString("display_name", o.optString("name")),
            o.optBoolean("active"),
            seconds("elapsed_time"),
            seconds("elapsed_time_last_updated"),
            item?.durationSec?.takeIf { it > 0.0 },
            o.optString("state"),
            item?.queueItemId.orEmpty(),
            item?.title.orEmpty(),
            item?.artist.orEmpty(),
            item?.imageUrl.orEmpty(),
            o.optBoolean("dont_stop_the_music_enabled"),
            o.optBoolean("crossfade_enabled"),
        )
    }

    private fun parseSearchItem(o: JSONObject): MassSearchItem = MassSearchItem(
        o.optString("uri"),
        o.optString("name"),
        o.optString("media_type"),
        artistOf(o),
        o.optJSONObject("album")?.optString("name").orEmpty(),
        o.optString("provider"),
        imageOf(o).orEmpty(),
        o.optDouble("duration", 0.0),
        if (o.has("track_count")) o.optInt("track_count") else null,
    )

    private fun artistOf(o: JSONObject): String {
        val artists = o.optJSONArray("artists") ?: return ""
        return (0 until artists.length()).mapNotNull { artists.optJSONObject(it)?.optString("name") }.joinToString(", ")
    }

    private fun imageOf(o: JSONObject): String? {
        val image = o.optJSONObject("image") ?: o.optJSONObject("metadata")?.optJSONArray("images")?.optJSONObject(0)
        return image?.optString("path")?.takeIf { it.isNotBlank() }
    }
}
