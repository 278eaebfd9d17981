package app.jalnovia

import android.content.Context
import android.security.KeyChain
import android.util.Log
import app.voiceprint.MappingFlow
import com.example.ava.services.VinylCoverService
import com.example.ava.settings.JalnoViaSettingsStore
import com.example.ava.settings.jalnoViaSettingsStore
import java.io.File
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.json.JSONObject
import velravo.VelravoManager

/**
 * The music-server side of the app: holds the [JalnoViaClient], the players, the owner player's
 * queue, search results and the sleep timer, and follows the server's pushed events. The server
 * URL, token and client certificate come from the music-server settings.
 */
class JalnoViaManager(context: Context) {
    val appContext: Context = context.applicationContext
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val settings = JalnoViaSettingsStore(appContext.jalnoViaSettingsStore)
    val client = JalnoViaClient(scope)

    val playersFlow = MutableStateFlow<List<MassPlayer>>(emptyList())
    val queueItemsFlow = MutableStateFlow<List<MassQueueItem>>(emptyList())
    /** Ids of the players synced to the owner player. */
    val peersFlow = MutableStateFlow<List<String>>(emptyList())
    /** The player whose queue is shown; "" for none. */
    val ownerIdFlow = MutableStateFlow("")
    val repeatEnabledFlow = MutableStateFlow(false)
    val shuffleEnabledFlow = MutableStateFlow(false)
    val searchingFlow = MutableStateFlow(false)
    val searchResultsFlow = MutableStateFlow<List<MassSearchItem>>(emptyList())
    /** The server's recently played items, newest first, as read at the last refresh. */
    val historyFlow = MutableStateFlow<List<MassSearchItem>>(emptyList())
    /** Minutes the sleep timer was set to; 0 while no timer runs. */
    val revisionFlow = MutableStateFlow(0)
    /** The now-playing identity: title, artist, artwork URL, whether it is local and playing. */
    val nowPlayingFlow = MutableStateFlow(NowPlaying("", "", "", false, false))
    /** The owner player's queue: its state, elapsed time and current item's duration; null for none. */
    val queueFlow = MutableStateFlow<QueueTransport?>(null)

    @Volatile var activeOwnerId: String? = null
    @Volatile var isLeaderSelf = false
    @Volatile var lastQueueId: String? = null
    @Volatile var lastCommand: String? = null
    @Volatile var lastOwnerId = ""
    @Volatile var pendingOwner = ""
    @Volatile var queryGeneration = 0
    /** The last of a burst of track updates, waiting for the burst to settle (ViewSyncJob kind 3), and how many it groups. */
    @Volatile var pendingUpdate: TrackUpdate? = null
    @Volatile var pendingCount = 0
    @Volatile var settleJob: Job? = null
    /** The synced-audio player that plays the server's stream on this device, if one runs. */
    var playerProvider: () -> VelravoManager? = { null }
    private var jobs: List<Job> = emptyList()
    private var sleepTimerJob: Job? = null

    data class NowPlaying(val title: String, val artist: String, val artUrl: String, val isLocal: Boolean, val isPlaying: Boolean, val album: String = "")

    /** A track update of the owner player: its track and its state ("playing", "paused", "idle"). */
    data class TrackUpdate(val title: String, val artist: String, val album: String, val state: String)

    fun isActive(): Boolean = jobs.isNotEmpty()

    /** Connects with the stored server URL and token and follows connection state, events and the certificate alias. */
    fun start() {
        if (isActive()) return
        client.autoReconnect.value = true
        jobs = listOf(
            scope.launch { JalnoViaCollectorRoutine.collectServerState(this@JalnoViaManager) },
            scope.launch { JalnoViaCollectorRoutine.collectEvents(this@JalnoViaManager) },
            scope.launch { JalnoViaCollectorRoutine.collectClientCert(this@JalnoViaManager) },
            scope.launch {
                // Kind 12: the settings' connection part (server, token, credentials, enabled).
                MappingFlow(settings.getFlow(), 12)
                    .distinctUntilChanged()
                    .collect { value ->
                        val auth = value as AuthSnapshot
                        if (auth.enabled && auth.serverUrl.isNotBlank()) {
                            if (auth.authToken.isBlank() && auth.username.isNotBlank()) {
                                client.pendingCredentials = auth.username to auth.password
                            }
                            client.connect(auth.serverUrl, auth.authToken)
                        } else {
                            client.disconnect()
                        }
                    }
            },
            // The now-playing overlay shows the owner player's track.
            scope.launch {
                combine(nowPlayingFlow, queueFlow, ::Pair).collect { (it, queue) ->
                    if (it.title.isNotBlank()) {
                        // While its track plays, the overlay shows the music server's content: the HA media mirror's pushes give way.
                        VinylCoverService.velravoContentActive = it.isPlaying
                        // The queue's elapsed time, run on since the server updated it while the queue plays.
                        val ranSec = queue?.elapsedTimeLastUpdatedSec?.takeIf { queue.state == "playing" }?.let { System.currentTimeMillis() / 1000.0 - it } ?: 0.0
                        val positionMs = (((queue?.elapsedTimeSec ?: 0.0) + ranSec) * 1000).toLong()
                        VinylCoverService.show(appContext, it.artUrl.ifBlank { null }, it.title, it.artist, it.album.ifBlank { null }, it.isPlaying, positionMs, queue?.durationSec?.let { sec -> (sec * 1000).toLong() })
                    }
                }
            },
        )
    }

    fun stop() {
        VinylCoverService.velravoContentActive = false
        jobs = emptyList()
        client.autoReconnect.value = false
        client.disconnect()
        scope.coroutineContext.cancelChildren()
    }

    /** Reloads players and the owner's queue. */
    fun refresh() {
        launchRefresh()
    }

    fun launchRefresh(): Job = scope.launch {
        try {
            updateQueueState()
            bindInitialQueue()
            mergeQueueItems()
            refreshFromPlayer()
            historyFlow.value = JalnoViaCollectorRoutine.fetchHistory(this@JalnoViaManager)
        } catch (e: Exception) {
            Log.w(TAG, "refresh failed: " + e.message)
        }
    }

    /** Reads every player of the server. */
    suspend fun updateQueueState() {
        playersFlow.value = client.fetchState()
    }

    /** Picks the owner player when none is chosen: a playing one first, else the first available. */
    fun bindInitialQueue() {
        val players = playersFlow.value
        if (ownerIdFlow.value.isNotBlank() && players.any { it.playerId == ownerIdFlow.value }) return
        val owner = players.firstOrNull { it.available && it.state == "playing" } ?: players.firstOrNull { it.available }
        ownerIdFlow.value = owner?.playerId.orEmpty()
        activeOwnerId = owner?.playerId
    }

    /** Loads the owner's queue: its items, state and elapsed time. */
    suspend fun mergeQueueItems() {
        val owner = ownerIdFlow.value
        queueItemsFlow.value = if (owner.isBlank()) emptyList() else client.fetch(owner)
        queueFlow.value = if (owner.isBlank()) null else client.fetchQueue(owner)
    }

    /** Takes the synced players and the now-playing identity from the owner player. */
    fun refreshFromPlayer() {
        val owner = ownerIdFlow.value
        val player = playersFlow.value.firstOrNull { it.playerId == owner } ?: return
        peersFlow.value = playersFlow.value.filter { it.syncedTo == owner }.map { it.playerId }
        val current = queueItemsFlow.value.firstOrNull { it.isCurrent }
        val title = player.trackTitle.ifBlank { current?.title.orEmpty() }
        if (title.isNotBlank()) {
            nowPlayingFlow.value = NowPlaying(title, player.trackArtist.ifBlank { current?.artist.orEmpty() }, current?.imageUrl.orEmpty(), false, player.state == "playing")
        }
    }

    /** The owner player's id, or null for none. */
    fun getActiveItemId(): String? = ownerIdFlow.value.ifBlank { null }

    /** Players synced to a player that is gone are unsynced. */
    suspend fun healSyncGroup(players: List<MassPlayer>) {
        val ids = players.map { it.playerId }.toSet()
        for (player in players) {
            val leader = player.syncedTo ?: continue
            if (leader !in ids) client.sendCommand("players/cmd/unsync", JSONObject().put("player_id", player.playerId))
        }
    }

    /** Adds [item] of the queue to the favourites, or removes it when it is one (the queue's favourite button). */
    fun toggleFavorite(item: MassQueueItem) {
        scope.launch { runCommand { checkTrackItem(!item.favorite, item.getUri, item, item.queueItemId) } }
    }

    /** Marks the queue item [queueItemId] as a favourite or not, with its library id [value]. */
    fun updateItem(queueItemId: String, favorite: Boolean, value: String) {
        queueItemsFlow.value = queueItemsFlow.value.map {
            if (it.queueItemId == queueItemId) it.copy(favorite = favorite, libraryItemId = value) else it
        }
    }

    /** [id] joins the owner's synced players unless it is among [removed]. */
    fun syncJoin(id: String, removed: List<String>, playerId: String) {
        if (id !in removed && id != playerId && id !in peersFlow.value) peersFlow.value = peersFlow.value + id
    }

    /** [id] is no longer one of the synced players. */
    fun clearPeerSync(id: String) {
        peersFlow.value = peersFlow.value - id
    }

    fun playQueueItem(title: String, artist: String, artUrl: String, isLocalFlow: Boolean, isPlayingFlow: Boolean) {
        nowPlayingFlow.value = NowPlaying(title, artist, artUrl, isLocalFlow, isPlayingFlow)
    }

    /** Publishes [title] by [artist] from [album] as the now-playing track; the artwork stays while the title does. */
    fun publishTrack(title: String, artist: String, album: String, isLocal: Boolean, isPlaying: Boolean) {
        val artUrl = nowPlayingFlow.value.artUrl.takeIf { nowPlayingFlow.value.title == title }.orEmpty()
        nowPlayingFlow.value = NowPlaying(title, artist, artUrl, isLocal, isPlaying, album)
    }

    /** Takes the playing state of [update]; once a burst [settled], the players and queue are read again. */
    fun applyUpdate(update: TrackUpdate, settled: Boolean) {
        nowPlayingFlow.value = nowPlayingFlow.value.copy(isPlaying = update.state.equals("playing", ignoreCase = true))
        if (settled) refresh()
    }

    /** Applies a pushed event: player changes update the players, queue changes reload the queue. */
    suspend fun handleServerEvent(event: ServerEvent) {
        when (event.event) {
            "player_updated", "player_added" -> {
                val data = event.data
                if (data != null) {
                    val updated = client.parsePlayer(data)
                    val others = playersFlow.value.filter { it.playerId != updated.playerId }
                    playersFlow.value = others + updated
                } else {
                    updateQueueState()
                }
                bindInitialQueue()
                refreshFromPlayer()
            }
            "player_removed", "players_updated" -> {
                updateQueueState()
                bindInitialQueue()
                refreshFromPlayer()
            }
            "queue_updated", "queue_items_updated" -> {
                val data = event.data
                if (data != null && data.optString("queue_id") == ownerIdFlow.value) {
                    repeatEnabledFlow.value = data.optString("repeat_mode", "off") != "off"
                    shuffleEnabledFlow.value = data.optBoolean("shuffle_enabled", false)
                }
                if (event.objectId == null || event.objectId == ownerIdFlow.value) mergeQueueItems()
                refreshFromPlayer()
                scope.launch { JalnoViaManagerRoutine.prefetchNeighborLyrics(this@JalnoViaManager) }
            }
        }
    }

    fun resetPlaybackTimers() {
        sleepTimerJob?.cancel()
        sleepTimerJob = null
        revisionFlow.value = 0
    }

    fun clearSearch() {
        queryGeneration++
        searchingFlow.value = false
        searchResultsFlow.value = emptyList()
    }

    /** Searches the library and the providers; a newer search replaces the results of an older one. */
    fun search(query: String, libraryOnly: Boolean) {
        val seq = ++queryGeneration
        if (query.isBlank()) {
            clearSearch()
            return
        }
        scope.launch {
            searchingFlow.value = true
            try {
                val items = client.fetchItems(query, 80, libraryOnly)
                if (seq == queryGeneration) searchResultsFlow.value = items
            } catch (e: Exception) {
                Log.w(TAG, "search failed: " + e.message)
            } finally {
                if (seq == queryGeneration) searchingFlow.value = false
            }
        }
    }

    /** Plays [uri] on the owner player's queue. */
    fun play(uri: String) {
        scope.launch { claimOwnership(uri) }
    }

    /** Plays the media item [uri] on the owner player now; false when no player is chosen or the server refuses. */
    suspend fun claimOwnership(uri: String?): Boolean {
        val owner = ownerIdFlow.value
        if (owner.isBlank() || uri.isNullOrBlank()) return false
        return ownerCommand { client.playMedia(owner, uri) }
    }

    /** Stops the owner player, which gives up what [claimOwnership] played; false when no player is chosen or the server refuses. */
    suspend fun tryRelease(): Boolean {
        val owner = ownerIdFlow.value.ifBlank { return false }
        return ownerCommand { client.sendCommand("players/cmd/stop", JSONObject().put("player_id", owner)) }
    }

    /**
     * Turns the owner player's shuffle on or off by [enabled], then plays [uri] on it now (a search hit, MutationJob.runSync).
     * False when no player is chosen or the server refuses.
     */
    suspend fun setShuffleMode(uri: String?, enabled: Boolean): Boolean {
        val owner = ownerIdFlow.value
        if (owner.isBlank() || uri.isNullOrBlank()) return false
        return ownerCommand {
            client.sendCommand("player_queues/shuffle", JSONObject().put("queue_id", owner).put("shuffle_enabled", enabled))
            client.playMedia(owner, uri)
        }
    }

    /**
     * Plays the track [uri] on the owner player now, as a row of a playlist's tracks does (RepositoryQueryCall mode 1);
     * [replace] puts it in place of the owner's queue. False when no player is chosen or the server refuses.
     */
    suspend fun searchingState(uri: String?, replace: Boolean): Boolean {
        val owner = ownerIdFlow.value
        if (owner.isBlank() || uri.isNullOrBlank()) return false
        return ownerCommand { client.playMedia(owner, uri, if (replace) "replace" else "play") }
    }

    private suspend fun ownerCommand(block: suspend () -> Unit): Boolean = try {
        block()
        true
    } catch (e: Exception) {
        Log.w(TAG, "command failed: " + e.message)
        false
    }

    fun playPause() = playerCommand("players/cmd/play_pause")

    fun next() = playerCommand("players/cmd/next")

    fun previous() = playerCommand("players/cmd/previous")

    private fun playerCommand(command: String) {
        val owner = ownerIdFlow.value.ifBlank { return }
        scope.launch { runCommand { client.sendCommand(command, JSONObject().put("player_id", owner)) } }
    }

    private suspend fun runCommand(block: suspend () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            Log.w(TAG, "command failed: " + e.message)
        }
    }

    /** Pauses the owner player after [minutes], fading its volume out; 0 cancels the timer. */
    fun setSleepTimer(minutes: Int) {
        resetPlaybackTimers()
        if (minutes <= 0) return
        revisionFlow.value = minutes
        sleepTimerJob = scope.launch { SleepTimerTask(minutes, this@JalnoViaManager).run() }
    }

    /** Uses the client certificate named by [alias]: the app's PKCS#12 file, else a KeyChain alias. */
    suspend fun applyClientCert(alias: String, context: Context) {
        if (alias.isBlank()) {
            client.sslConfig = client.defaultSslConfig
            return
        }
        try {
            if (alias == APP_PKCS12) {
                val entry = readPkcs12(File(context.filesDir, PKCS12_FILE), settings.get().clientCertPassword) ?: return
                client.setClientCertificate(entry.first, entry.second)
            } else {
                val key = KeyChain.getPrivateKey(context, alias) ?: return
                val chain = KeyChain.getCertificateChain(context, alias) ?: return
                client.setClientCertificate(key, chain)
            }
        } catch (e: Exception) {
            Log.w(TAG, "client certificate " + alias + " not applied: " + e.message)
        }
    }

    /** The first key entry of a PKCS#12 file, or null when there is none. */
    fun readPkcs12(file: File, password: String): Pair<PrivateKey, Array<X509Certificate>>? {
        if (!file.exists()) return null
        val keyStore = KeyStore.getInstance("PKCS12")
        file.inputStream().use { keyStore.load(it, password.toCharArray()) }
        for (name in keyStore.aliases()) {
            val key = keyStore.getKey(name, password.toCharArray()) as? PrivateKey ?: continue
            val chain = keyStore.getCertificateChain(name)?.map { it as X509Certificate } ?: continue
            return key to chain.toTypedArray()
        }
        return null
    }

    companion object {
        private const val TAG = "JalnoViaManager"
        const val APP_PKCS12 = "app-pkcs12"
        const val PKCS12_FILE = "mass_api_client.p12"
    }
}
