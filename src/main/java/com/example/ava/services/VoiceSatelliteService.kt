package com.example.ava.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.net.nsd.NsdManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import app.audio2.EqSource
import app.audio2.GainRegistry
import app.connection.ConnectionType
import app.sync.SatelliteEntities
import app.bluetooth.BleConnectionManager

import app.jalnovia.JalnoViaManager
import app.voice.AvaVoiceSatelliteService
import app.voice2.Connecting
import app.voice2.Disconnected
import app.voice2.EntityStateUpdater
import app.voice2.ErrorMessage
import app.voice2.SatelliteController
import app.voice2.SatelliteState
import com.example.ava.R
import com.example.ava.settings.VoiceSatelliteSettingsStore

import com.example.ava.settings.BrowserSettingsStore
import com.example.ava.settings.HaSettingsStore
import com.example.ava.settings.haSettingsStore
import com.example.ava.settings.MicrophoneSettingsStore
import com.example.ava.settings.NotificationSettingsStore
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.QuickEntitySettingsStore
import com.example.ava.settings.quickEntitySettingsStore
import com.example.ava.settings.JalnoViaSettingsStore
import com.example.ava.settings.VelravoSettingsStore
import com.example.ava.settings.browserSettingsDataStore
import com.example.ava.settings.jalnoViaSettingsStore
import com.example.ava.settings.microphoneSettingsStore
import com.example.ava.settings.notificationSettingsStore
import com.example.ava.settings.playerSettingsStore
import com.example.ava.settings.velravoSettingsStore
import com.example.ava.settings.VolumeFollowRuleFlow
import com.example.ava.settings.EnableVoiceMessageReceiveFlow93Collector
import com.example.ava.settings.EnableVoiceMessageOverlayFlow94
import com.example.ava.settings.VoiceMessageReceiveModeCollector
import com.example.ava.settings.voiceSatelliteSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.actions.ConnectionWatchdog
import com.example.esphomeproto.api.HelloRequest
import server.ClientMessageEvent
import server.DeviceApiRegistrationListener
import server.DeviceServer
import server.ServerErrorException
import server.ServerListeningEvent
import server.SessionAttachedEvent
import server.SessionDetachedEvent
import server.advertise
import server.start
import java.util.concurrent.atomic.AtomicInteger
import widget.ServiceTile
import widget.WidgetUpdater

/**
 * The foreground service that owns the voice satellite: it keeps the microphone-type foreground
 * notification up, creates the [SatelliteController], publishes it and its state, and serves it
 * to Home Assistant through the device API server.
 */
class VoiceSatelliteService : Service() {
    inner class VoiceSatelliteBinder : Binder() {
        fun getService(): VoiceSatelliteService = this@VoiceSatelliteService
    }

    private val binder = VoiceSatelliteBinder()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val _voiceSatellite = MutableStateFlow<SatelliteController?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val voiceSatelliteState: Flow<SatelliteState> =
        _voiceSatellite.flatMapLatest { it?.state ?: flowOf(Disconnected) }

    @Volatile
    private var timerRingtone: Ringtone? = null
    @Volatile
    var deviceServer: DeviceServer? = null
    /** The entities the running satellite serves. */
    @Volatile
    var entities: SatelliteEntities? = null

    /** One round of the periodic update check: the update entity checks again, as at the start. */
    suspend fun runPeriodicUpdateCheck() {
        entities?.updater?.checkForUpdates(false)
    }

    /** The music-server client, while its setting is enabled. */
    @Volatile
    var jalnoViaManager: JalnoViaManager? = null
    /** The LAN intercom, while receiving voice messages is enabled. */
    @Volatile
    var intercom: AvaVoiceSatelliteService? = null
    @Volatile
    private var advertisement: NsdManager.RegistrationListener? = null
    /** Synced multi-room playback, while its setting is enabled. */
    @Volatile
    var velravoManager: velravo.VelravoManager? = null
    /** The device music volume's watch, while the follow rule mirrors the device to HA. */
    var deviceVolumeMonitor: app.compat.DeviceMusicVolumeMonitor? = null
    /** Set as Velravo's volume reaches the player, so that the volume sync does not send it back to Velravo. */
    @Volatile
    var suppressVelravoVolumeUpdate = false
    /** The HA media mirror's last pushed playing state, and whether one was seen. */
    var cachedHaPlaybackState = false
    var haMediaPlaybackStateInitialized = false
    /** A pending hide of the media overlay, and the ticker of its HA progress. */
    var hideJob: Job? = null
    var haProgressTicker: Job? = null

    fun isTimerRinging(): Boolean = timerRingtone != null

    /** The voiceprint's last recognition with its turn's transcript, for the speaker lookup (null while no satellite runs). */
    fun voicePrintProbe(): app.voiceprint.VoicePrintProbe? = _voiceSatellite.value?.let { it.voicePrint.probe(it.lastSttText) }

    /** Rings for a finished Home Assistant timer, looping until [stopTimerSound]. */
    fun startTimerSound() {
        if (timerRingtone != null) return
        val ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)) ?: return
        ringtone.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        ringtone.isLooping = true
        ringtone.play()
        timerRingtone = ringtone
        Log.i(TAG, "timer finished, ringing")
    }

    fun stopTimerSound() {
        val ringtone = timerRingtone ?: return
        timerRingtone = null
        ringtone.stop()
        Log.i(TAG, "timer sound stopped")
    }

    val playerSettingsStore by lazy { PlayerSettingsStore(applicationContext.playerSettingsStore) }
    val microphoneSettingsStore by lazy { MicrophoneSettingsStore(applicationContext.microphoneSettingsStore) }
    val velravoSettingsStore by lazy { VelravoSettingsStore(applicationContext.velravoSettingsStore) }
    val satelliteSettingsStore by lazy { VoiceSatelliteSettingsStore(applicationContext.voiceSatelliteSettingsStore) }
    val browserSettingsStore by lazy { BrowserSettingsStore(applicationContext.browserSettingsDataStore) }
    val notificationSettingsStore by lazy { NotificationSettingsStore(applicationContext.notificationSettingsStore) }

    /** Bumped for each speaking state; a delayed speaking glow shows only if it is still current. */
    val speakingGlowToken = AtomicInteger()

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onCreate() {
        super.onCreate()
        instance = this
        startInForeground()
        scope.launch {
            voiceSatelliteState.map { tileStateKey(it) }.distinctUntilChanged().collect(ServiceTileStateCollector(this@VoiceSatelliteService))
        }
        scope.launch {
            QuickEntityMapFlow(QuickEntitySettingsStore(applicationContext.quickEntitySettingsStore).getFlow())
                .collect(WidgetIdCollector(this@VoiceSatelliteService))
        }
        startBrowserVisibilitySync()
        // After the network changed, the device API is announced again on the reannounce ticks.
        scope.launch {
            _voiceSatellite.transformLatest<SatelliteController?, Any?> { NsdReannounceLatestOne()(this, it) }
                .transformLatest<Any?, Any?> { NsdReannounceLatestTwo(this@VoiceSatelliteService)(this, it) }
                .collect { reannounceDeviceApi() }
        }

        startAmbientOverlays()
        startVoiceOverlays()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startVoiceSatellite()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        stopTimerSound()
        stopVoiceSatellite()
        scope.cancel()
        if (instance === this) instance = null
        _serviceTileStateKey.value = "stopped"
        ServiceTile.updateTile(this)
        WidgetUpdater.updateAll(this)
        super.onDestroy()
    }

    /** The screen switch's flag, stored by [ScreenToggleWatcher], switches the screen on or off. */
    fun applyScreenToggle(enabled: Boolean) = app.compat.DisplaySettings.setEnabled(this, enabled)

    /** Counts the resubscriptions asked for: each one subscribes the followed HA entities again, their states coming anew. */
    val haResubscribe = MutableStateFlow(0)

    fun resubscribeHaEntities() = haResubscribe.update { it + 1 }
    fun resubscribeDreamClockTimer() = resubscribeHaEntities()
    fun resubscribeScreensaverStatusSlots() = resubscribeHaEntities()
    fun resubscribeSceneEntities() = resubscribeHaEntities()
    fun resubscribeDawnEntitySlots() = resubscribeHaEntities()

    /** The reannounce ticks that follow a network change. */
    fun nsdReannounceTicks(): Flow<Int> = flow<Int> { this.nsdReannounceTicks() }

    /** Announces the listening device API on the network again, in place of its last announcement (one call at a time). */
    @Synchronized
    fun reannounceDeviceApi() {
        val server = deviceServer?.takeIf { it.serverSocket.get() != null } ?: return
        withdrawDeviceApi()
        val listener = DeviceApiRegistrationListener()
        advertisement = listener
        server.advertise(this, listener)
        Log.i(TAG, "device API announced on port ${server.port}")
    }

    /** Withdraws the device API's announcement, if there is one. */
    @Synchronized
    private fun withdrawDeviceApi() {
        advertisement?.let { runCatching { getSystemService(NsdManager::class.java)?.unregisterService(it) } }
        advertisement = null
    }

    /** Home Assistant finds the device again: the device API is announced anew. */
    fun scheduleHaRediscovery(reason: SatelliteRestartReason) {
        Log.i(TAG, "HA rediscovery: $reason")
        reannounceDeviceApi()
    }

    /** Whether overlays may be drawn over other apps (the permission can change at any time). */
    fun syncOverlayPermissionState(): Boolean = Settings.canDrawOverlays(this)

    private fun startInForeground() {
        val manager = getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.label_voice_satellite_name), NotificationManager.IMPORTANCE_LOW),
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.label_voice_satellite_name))
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /** Creates and starts the satellite unless one is running. */
    fun startVoiceSatellite() {
        val running = _voiceSatellite.value
        if (running != null) {
            // A start while it runs: once it is ready, Home Assistant is told to find it again.
            running.scope.launch { notifyUpstreamWhileAlreadyRunning(running) }
            return
        }
        val satellite = SatelliteController(this, CoroutineScope(SupervisorJob(scope.coroutineContext[Job]) + Dispatchers.Main.immediate))
        satellite.start()
        app.ava.work.HaElsabexHelper.getInstance(this)
        _voiceSatellite.value = satellite
        entities = SatelliteEntities(this, satellite).also { it.register(satellite.scope) }
        Log.i(TAG, "voice satellite started")
        // The audio input (and the pipeline's state machine over it) is made even without the
        // microphone permission; only its capture needs the permission.
        satellite.scope.launch(Dispatchers.IO) {
            satellite.startAudio(microphoneSettingsStore.get())
            if (satellite.audioInput != null) watchMicrophoneSettings(satellite)
        }
        satellite.scope.launch { satelliteSettingsStore.getFlow().collect { satellite.satelliteSettings = it } }
        satellite.scope.launch { playerSettingsStore.getFlow().collect { satellite.playerConfig = it } }
        // A reply that reports a switch, light or button change shows on the switch overlay.
        satellite.deviceActionHandler = { action -> satellite.scope.launch(block = DeviceActionOverlayUpdate(this, satellite, action)) }
        followHaMediaMirror(satellite)
        // The enabled mods' code loads as the program starts; their entities are served from then on.
        satellite.scope.launch(Dispatchers.IO) {
            app.modmanager.ModRuntime.init(this@VoiceSatelliteService)
            app.modmanager.ModEntityFactory.register(this@VoiceSatelliteService, satellite.entityRegistry, this)
        }
        // The equalizers of the player settings (HA's music) and of Velravo reach the players through the gain registry.
        satellite.scope.launch { PlayerSettingsFlow(playerSettingsStore.getFlow()).collect { GainRegistry.setGains(EqSource.HA, it) } }
        satellite.scope.launch { VelravoSettingsFlow(velravoSettingsStore.getFlow()).collect { GainRegistry.setGains(EqSource.VELRAVO, it) } }
        // The device's music volume follows to HA's media player while the follow rule says so.
        satellite.scope.launch { VolumeFollowRuleFlow(velravoSettingsStore.getFlow()).collect { VolumeFollowSync(this@VoiceSatelliteService, satellite)(it) } }
        // HA's connection (its token and host) and synced playback decide whether the media overlay runs; the device volume's sync follows.
        satellite.scope.launch {
            combine(HaSettingsStore(applicationContext.haSettingsStore).getFlow(), velravoSettingsStore.getFlow()) { ha, velravo ->
                settingsWatcherCombine45(ha.accessToken.isNotEmpty(), velravo.enabled, velravo.mirrorDeviceVolumeToHa, ha.serverUrl)
            }.distinctUntilChanged().catch(SettingsWatchErrorHandler("media overlay and volume sync")).collect { settingsWatcherSync46(it, satellite) }
        }
        // The satellite's own MAC and name are settled before anything reads them.
        val identity = satellite.scope.async { ensureSatelliteMacAddress() }

        satellite.scope.launch {
            identity.await()
            if (JalnoViaSettingsStore(applicationContext.jalnoViaSettingsStore).get().enabled) {
                jalnoViaManager = JalnoViaManager(this@VoiceSatelliteService).also { it.playerProvider = { velravoManager }; it.start() }
            }
            val player = playerSettingsStore.get()
            if (player.enableVoiceMessageReceive) {
                val satelliteSettings = satelliteSettingsStore.get()
                val name = player.voiceMessageDisplayName.ifBlank { satelliteSettings.name }
                app.voice.CandidateEndpoint.settings = applicationContext
                intercom = AvaVoiceSatelliteService(satelliteSettings.macAddress, name).also { it.start() }
                // A ringing intercom call puts up the call screen.
                launch { voice.CallEvents.incoming.collect { if (it != null) VoiceMessageOverlayService.showCall(this@VoiceSatelliteService) } }
                // The voice-message screen follows its visible flag (the sidebar's row).
                // (A hidden flag at the start leaves a ringing call's screen alone.)
                launch { playerSettingsStore.enableVoiceMessageOverlayVisible.dropWhile { !it }.collect { syncOverlayVisibility40(it) } }
            }
            // The message board follows the switch for receiving voice messages and the receive mode.
            syncVoiceMessagesOnEnabled(player.enableVoiceMessageReceive)
            launch {
                flow { playerSettingsStore.getFlow().collect(EnableVoiceMessageReceiveFlow93Collector(this)) }
                    .distinctUntilChanged().drop(1).collect { syncVoiceMessagesOnChange(it) }
            }
            launch {
                flow { playerSettingsStore.getFlow().collect(VoiceMessageReceiveModeCollector(this)) }
                    .distinctUntilChanged().drop(1).collect { syncVoiceServices38(it) }
            }
            // The voice-message overlay's switch shows or takes down its screen.
            launch {
                EnableVoiceMessageOverlayFlow94(playerSettingsStore.getFlow())
                    .distinctUntilChanged().drop(1).collect { syncVoiceOverlayOnEnabled(it) }
            }
            initVelravo()
        }
        satellite.scope.launch(Dispatchers.IO) {
            identity.await()
            val settings = VoiceSatelliteSettingsStore(voiceSatelliteSettingsStore).get()
            val key = settings.encryptionKey.takeIf { it.isNotEmpty() }?.let { java.util.Base64.getDecoder().decode(it) }
            val server = DeviceServer(key, settings.name, settings.macAddress, settings.port) { newKey ->
                satelliteSettingsStore.update { it.copy(encryptionKey = newKey) }
            }
            deviceServer = server
            // The satellite's Bluetooth: presence of the tracked phones with their sensors, and the proxy's scan.
            val bluetooth = app.voice2.BluetoothController(this@VoiceSatelliteService, satellite.scope, satellite,
                app.bluetooth.BlePresenceAdvertiser(this@VoiceSatelliteService, satellite.scope, settings.name))
            satellite.bluetooth = bluetooth
            // A tracked phone that comes into range or leaves it plays its alert sound.
            satellite.scope.launch {
                var last = emptyMap<String, Boolean>()
                bluetooth.advertiser.presenceStates.collect { now ->
                    for ((address, present) in now) bluetoothPresenceAlertAction(address, last[address] == true, present)
                    last = now
                }
            }
            withContext(Dispatchers.Main) { bluetooth.start() }
            satellite.ready.complete(Unit)
            val proxy = BleConnectionManager(this@VoiceSatelliteService, satellite.scope) {
                satellite.sendMessage(it as com.google.protobuf.GeneratedMessageLite<*, *>)
            }
            proxy.scanOwner = bluetooth
            bluetooth.connection = proxy
            // The first commit's watchdog drops a client that stays silent; its delays follow the main looper.
            val watchdog = satellite.scope.launch(Dispatchers.Main) { ConnectionWatchdog().watchConnection(satellite, this) }
            try {
                server.start(satellite, satellite.entityRegistry).collect { event ->
                    // Announced once it listens, so Home Assistant is never pointed at a port it does not listen on.
                    if (event is ServerListeningEvent) reannounceDeviceApi()
                    // The watchdog's session: the attached client's id (0 for none) and whether it said hello.
                    if (event is SessionAttachedEvent) {
                        satellite.sessionId = event.sessionId
                        satellite.helloReceived = false
                        satellite.onClientTraffic()
                    }
                    if (event is SessionDetachedEvent && satellite.sessionId == event.sessionId) satellite.sessionId = 0L
                    if (event is ClientMessageEvent) {
                        if (event.message is HelloRequest) satellite.helloReceived = true
                        satellite.handleMessage(event.message)
                        handleHaStateMessage(satellite, event.message)
                        proxy.handleMessage(event.message)
                    }
                    // A client that a newer one replaced leaves the newer one's Bluetooth state alone.
                    if (event is SessionDetachedEvent && server.connection.value == null) proxy.reset()
                }
            } catch (e: ServerErrorException) {
                Log.e(TAG, "Server error: ${e.message}", e)
                satellite.state.value = ErrorMessage(e.message ?: "Unknown error")
            } finally {
                watchdog.cancel()
                withContext(NonCancellable) { proxy.reset() }
            }
        }
    }

    /** Starts synced playback when its setting is enabled; its client connects to the server the settings name. */
    /** Whether the assistant's pipeline holds the microphone (listening, processing or answering). */
    fun isVoiceAssistantPipelineActive(): Boolean =
        when (_voiceSatellite.value?.state?.value) {
            app.voice2.Listening, app.voice2.Processing, app.voice2.Responding -> true
            else -> false
        }

    /** Whether a voice message holds the microphone: from its acquiring until the message is sent. */
    @Volatile private var voiceMessageMicHeld = false

    /** The microphone for a voice message: free while the intercom runs and no call holds it; held once taken. */
    fun acquireMicrophoneForVoiceMessage(): Boolean =
        (intercom != null && !app.voice.CandidateEndpoint.mediaBusy.get()).also { if (it) voiceMessageMicHeld = true }

    fun isVoiceMessageMicHeld(): Boolean = voiceMessageMicHeld

    /** The voice message is done with the microphone. */
    fun releaseMicrophoneForVoiceMessage() {
        voiceMessageMicHeld = false
    }

    /** A call takes the microphone: a voice message's hold on it ends. */
    fun yieldMicrophoneForVoiceCall() = releaseMicrophoneForVoiceMessage()

    /** The voice-message services follow the settings: the board runs while messages are received in the "board" mode. */
    suspend fun syncVoiceMessageServices() {
        val player = playerSettingsStore.get()
        val masterEnabled = player.enableVoiceMessageReceive && player.voiceMessageReceiveMode == "board"
        coroutineScope { SyncVoiceMessageServicesAction(masterEnabled, this@VoiceSatelliteService)(this) }
    }

    suspend fun initVelravo() {
        val settings = velravoSettingsStore.get()
        if (!settings.enabled) return
        val satellite = satelliteSettingsStore.get()
        velravoManager = velravo.VelravoManager(this).also {
            it.start(settings, satellite.macAddress, settings.customDeviceName.ifBlank { satellite.name })
        }
    }

    /** Stops the running satellite and starts a new one (settings that need a fresh start). */
    fun restartVoiceSatellite(reason: SatelliteRestartReason = SatelliteRestartReason.SETTINGS) {
        Log.i(TAG, "voice satellite restart: $reason")
        stopVoiceSatellite()
        startVoiceSatellite()
    }

    fun stopVoiceSatellite() {
        val satellite = _voiceSatellite.getAndUpdate { null } ?: return
        satellite.stop()
        satellite.scope.cancel()
        deviceServer?.close()
        deviceServer = null
        jalnoViaManager?.stop()
        jalnoViaManager = null
        intercom?.stop()
        intercom = null
        velravoManager?.stop()
        velravoManager = null
        scope.launch { app.modmanager.ModRuntime.stop(this@VoiceSatelliteService) }
        withdrawDeviceApi()
        Log.i(TAG, "voice satellite stopped")
    }

    companion object {
        private const val TAG = "VoiceSatelliteService"
        private const val CHANNEL_ID = "voice_satellite"
        private const val NOTIFICATION_ID = 1

        @JvmField
        @Volatile
        var instance: VoiceSatelliteService? = null

        private val _sttText = MutableStateFlow("")

        /** The state key the quick-settings tile shows. */
        val _serviceTileStateKey = MutableStateFlow("stopped")

        private fun tileStateKey(state: SatelliteState): String = when (state) {
            is Connecting -> "connecting"
            is Disconnected -> "disconnected"
            is ErrorMessage -> "error"
            else -> "running"
        }

        /** The text heard so far in the current turn. */
        @JvmStatic
        val sttText: StateFlow<String> = _sttText.asStateFlow()

        @JvmStatic
        fun getInstance(): VoiceSatelliteService? = instance

        private val haStateLock = Mutex()

        /**
         * One Home Assistant entity change ([attribute] empty for its state), handed in order to
         * the running satellite's consumers (EntityStateUpdater).
         */
        @JvmStatic
        fun applyHaEntityState(type: ConnectionType, entityId: String, attribute: String, state: String) {
            val satellite = instance?._voiceSatellite?.value ?: return
            satellite.scope.launch {
                haStateLock.withLock { with(EntityStateUpdater(satellite, entityId, attribute, state, type)) { update() } }
            }
        }

        /** The turn's text of [role]; the assistant's shows as the orb's caption. */
        @JvmStatic
        fun d0(service: VoiceSatelliteService, satellite: SatelliteController, role: String, text: String): Any {
            service.scope.launch { AssistantTextUpdate(service, satellite, role, text).invoke(this) }
            return Unit
        }

        /** A text that plays for [durationMs] shows as the orb's karaoke caption. */
        @JvmStatic
        fun t(service: VoiceSatelliteService, satellite: SatelliteController, durationMs: Long, text: String): Any {
            service.scope.launch { KaraokeTextUpdate(service, satellite, text, durationMs).invoke(this) }
            return Unit
        }

        /** A timed span of the reply's text (from [startMs] to [endMs]) shows as the orb's karaoke caption. */
        @JvmStatic
        fun V(service: VoiceSatelliteService, satellite: SatelliteController, startMs: Long, endMs: Long, text: String): Any {
            service.scope.launch { KaraokeTextUpdate(service, satellite, text, endMs - startMs).invoke(this) }
            return Unit
        }

        @JvmStatic
        fun publishSttText(text: String) {
            _sttText.value = text
        }

        /** Applies a new reply volume (0 to 1) to the running satellite's reply player. */
        @JvmStatic
        fun applyVoiceReplyVolumeLive(volume: Float) {
            instance?._voiceSatellite?.value?.player?.session?.setVolume(volume)
        }

        /** Ends the current voice turn of the running satellite and stops HA's pipeline. */
        @JvmStatic
        fun stopVoiceSession() {
            val satellite = instance?._voiceSatellite?.value ?: return
            satellite.stopPipeline()
            satellite.resetState()
        }
    }
}

/** Waits until the satellite serves its device API and has announced it on the network. */
internal suspend fun SatelliteController.awaitReady() = ready.await()
