package velravo

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.example.ava.settings.VelravoSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The synced multi-room audio (Velravo) manager: it runs the client that connects to the server
 * the settings name, and holds whether synced playback runs, its volume and mute, and its shuffle
 * and repeat mode. The satellite service creates it while the Velravo setting is enabled.
 */
class VelravoManager(@JvmField val context: Context) {
    val playbackActive = MutableStateFlow(false)
    /** Whether synced playback runs, under the name the media overlay's settings watch reads. */
    val isPlaying: StateFlow<Boolean> get() = playbackActive
    val shuffle = MutableStateFlow(false)
    val repeatMode = MutableStateFlow("off")
    val enabled = MutableStateFlow(false)
    /** Whether the manager runs (started, not stopped), under the name a retry of the inbound listen reads. */
    val isConnectedFlow: StateFlow<Boolean> get() = enabled
    /** The stream volume in percent (0 to 100). */
    val volume = MutableStateFlow(100)
    @Volatile var isMuted = false
    @Volatile var client: VelravoClient? = null
    /** Since when (elapsedRealtime ms) the last good track is held in place of a newer one; 0 while none is. */
    @Volatile var pendingSince = 0L
    @Volatile private var recoveryJob: Job? = null
    @Volatile private var recovering = false
    /** The inbound socket server a Velravo server connects in to, and the port it listens on; null while none listens. */
    @Volatile var transport: ConnectionRegistry? = null
    @Volatile var connectedServer: Int? = null
    @Volatile var attemptCount = 0

    @Volatile private var clientId = ""
    @Volatile private var name = ""
    /** The settings' preferred stream format, which the client's hello offers ("" for automatic). */
    @Volatile var preferredFormat = ""
    /** This client's mDNS advertisement, through which a server finds its inbound listen. */
    val advertiser by lazy { DiscoveryManager(context) }

    /**
     * Starts with the volume and mute of [settings] and connects to its server, named [name]; with
     * the settings' advertiseAsPlayer it listens for a server to connect in and advertises itself.
     */
    fun start(settings: VelravoSettings, clientId: String, name: String) {
        enabled.value = true
        volume.value = settings.volume.coerceIn(0, 100)
        isMuted = settings.muted
        this.clientId = clientId
        this.name = name
        preferredFormat = settings.preferredFormat
        if (settings.advertiseAsPlayer) startInboundListen(0, name)
        if (settings.serverUrl.isBlank()) return
        val newClient = VelravoClient(context, this, settings.serverUrl, clientId, name)
        client = newClient
        applyGain()
        newClient.connect()
    }

    /** Listens on [port] for a Velravo server to connect in to this client, [name]; a server listening before stops. */
    fun startInboundListen(port: Int, name: String) {
        attemptCount++
        transport?.stop()
        transport = ConnectionRegistry(port, name, this).also { it.start() }
        connectedServer = port
    }

    /** The inbound listen is bound ([port], a free one when 0 was asked for): servers find it by the advertisement. */
    fun onInboundListening(port: Int, name: String) {
        connectedServer = port
        advertiser.advertise(port, name)
    }

    /** A server connected in on [handle]: a client runs over that socket in place of the one before. */
    fun connectIncoming(handle: ClientSocketHandle): VelravoClient {
        client?.disconnect("another_server")
        val fresh = VelravoClient(context, this, "incoming://${handle.name}/velravo", clientId, name)
        client = fresh
        applyGain()
        fresh.accept(handle)
        return fresh
    }

    fun stop() {
        enabled.value = false
        transport?.let {
            it.stop()
            advertiser.shutdown()
        }
        transport = null
        connectedServer = null
        client?.disconnect("stopped")
        client = null
        playbackActive.value = false
    }

    fun stopPlayback() {
        playbackActive.value = false
    }

    /** Synced playback's shuffle and repeat mode; a null one stays as it is. */
    fun setRepeatMode(shuffle: Boolean?, repeat: String?) {
        shuffle?.let { this.shuffle.value = it }
        repeat?.let { repeatMode.value = it }
    }

    /** The music server plays through this synced player: the satellite's music client hands it its stream and plays. */
    fun isMusicAssistantPlayerActive(): Boolean =
        com.example.ava.services.VoiceSatelliteService.instance?.jalnoViaManager
            ?.let { it.playerProvider() === this && it.nowPlayingFlow.value.isPlaying } == true

    /** Sets the stream volume; one set here on the device ([fromUser]) is reported to the server. */
    fun setStreamVolume(percent: Int, fromUser: Boolean) {
        volume.value = percent.coerceIn(0, 100)
        applyGain()
        if (fromUser) client?.sendState()
    }

    /** Mutes or unmutes the stream; one set here on the device ([fromUser]) is reported to the server. */
    fun setMuted(muted: Boolean, fromUser: Boolean) {
        isMuted = muted
        applyGain()
        if (fromUser) client?.sendState()
    }

    /** The music server's track changed too fast to follow: the track heard last stays, held from now on. */
    fun holdLastGood() {
        if (pendingSince == 0L) pendingSince = SystemClock.elapsedRealtime()
    }

    fun recordEvent(event: String) {
        Log.i(TAG, "event: " + event)
        client?.updateStatus(event)
    }

    fun isRecovering(): Boolean = recovering

    fun isRecoveryScheduled(): Boolean = recoveryJob?.isActive == true && !recovering

    /** The stream upstream died ([reason]): after [RECOVERY_DELAY_MS] a new client connects to the same server. */
    fun recover(reason: String) {
        val old = client ?: return
        old.reportFault(reason)
        recoveryJob = CoroutineScope(Dispatchers.Main).launch {
            delay(RECOVERY_DELAY_MS)
            if (client !== old) return@launch
            recovering = true
            try {
                old.disconnect(reason)
                val fresh = VelravoClient(context, this@VelravoManager, old.url, old.clientId, old.name)
                client = fresh
                applyGain()
                fresh.connect()
                withTimeoutOrNull(RECOVERY_DELAY_MS * 10) {
                    fresh.connectionStateHolder.first { it == ConnectionState2.CONNECTED }
                }
            } finally {
                recovering = false
            }
        }
    }

    /** The stream's gain: the volume, the device volume left to the system, no duck, and the mute. */
    fun gain(): PlaybackGain = PlaybackGain(volume.value / 100f, 1f, 1f, isMuted)

    private fun applyGain() {
        client?.writer?.filter = gain()
    }

    companion object {
        private const val TAG = "VelravoManager"
        const val RECOVERY_DELAY_MS = 1000L

        /** Binds the inbound listen of [mgr] again on [port] once the port is free (a rebind after a bind failure). */
        fun retryInboundBind(mgr: VelravoManager, port: Int, name: String) = mgr.startInboundListen(port, name)
    }
}
