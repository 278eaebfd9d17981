package app.sync

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Environment
import android.os.StatFs
import android.os.BatteryManager
import android.os.SystemClock
import api.messages.EntityCategory
import api.messages.NumberMode
import app.actions.EventRouter
import app.compat.DisplaySettings
import app.entity.BinarySensorEntity
import app.entity.ButtonEntity
import app.gesture.GestureThrottle
import app.interop.ViewSyncJob
import app.raldaria.AlertEmitter
import app.raldaria.RaldaRiaStore
import app.raldaria.WidgetStore
import app.voice2.CameraFeatureHost
import app.voice2.OccupancyController
import app.entity.CameraEntity
import app.entity.DimmerEntity
import app.entity.Entity
import app.entity.LockEntity
import app.entity.MediaPlayerEntity
import app.entity.NumberEntity
import app.entity.SelectEntity
import app.entity.SensorEntity2
import app.entity.ServiceEntity
import app.entity.SwitchEntity
import app.entity.UpdateEntity
import app.voice2.CoverArtLookup
import app.voice2.ForegroundPackageWatcher
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.compat.SystemContentObserver
import app.voice2.BrightnessSetter
import app.bluetooth2.ScreenStateCollector
import app.voice2.sensorFlushLoop
import kotlin.jvm.internal.Ref
import app.voice2.ForceOrientationInit
import app.voice2.ProximityScreenController
import app.voice2.RecoveryActions
import app.voice2.SessionResume
import app.voice2.SatelliteController
import app.voice2.VoiceSatelliteUpdater
import com.example.ava.R
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.services.collectNotificationScene
import com.example.ava.settings.BrowserPowerMode
import com.example.ava.settings.ExperimentalSettingsStore
import com.example.ava.settings.HomeLockSession
import com.example.ava.settings.PlayerSettings
import com.example.ava.settings.experimentalSettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import java.net.Inet4Address
import java.net.NetworkInterface
import kotlinx.coroutines.launch

/**
 * The entities a satellite serves from its start: its settings and screen as switches, numbers,
 * buttons, the screen lock and the update entity, plus the diagnostic ones that the experimental
 * settings turn on and off. Each key is its object id's hash, as the Bluetooth presence entities'.
 */
class SatelliteEntities(private val service: VoiceSatelliteService, private val satellite: SatelliteController) {
    private val registry: EntityRegistry = satellite.entityRegistry
    private val experimental = ExperimentalSettingsStore(service.applicationContext.experimentalSettingsStore)

    /** The app's update, as the updater reports it. */
    val update = UpdateEntity(service.getString(R.string.entity_firmware_update), null, null)

    /** The self-update behind [update], once registered. */
    @Volatile
    var updater: VoiceSatelliteUpdater? = null

    /** The notification scene Home Assistant last named (its title); the banner shows it. */
    val notificationScene = MutableStateFlow("")

    fun register(scope: CoroutineScope) {
        val player = service.playerSettingsStore
        registry.addEntity(switch("mute_microphone", R.string.entity_mute_microphone, flow { emitAll(service.microphoneSettingsStore.muted) }) {
            satellite.muted = it
            service.microphoneSettingsStore.muted.set(it)
        })
        registry.addEntity(switch("wake_sound", R.string.entity_wake_sound, player.enableWakeSound) { player.enableWakeSound.set(it) })
        registry.addEntity(switch("screensaver_enable", R.string.entity_screensaver_enable, player.enableScreensaver) { player.enableScreensaver.set(it) })
        registry.addEntity(switch("screen_toggle", R.string.entity_screen_toggle, DisplaySettings.state) {
            com.example.ava.services.ScreenToggleWatcher(service)(it)
        })
        registry.addEntity(
            NumberEntity(
                "tts_volume".hashCode(), service.getString(R.string.entity_tts_volume), "tts_volume", "",
                0f, 1f, 0.05f, "", player.volume, { volume ->
                    player.volume.set(volume)
                    VoiceSatelliteService.applyVoiceReplyVolumeLive(volume)
                }, EntityCategory.ENTITY_CATEGORY_CONFIG, NumberMode.NUMBER_MODE_SLIDER,
            )
        )
        registry.addEntity(
            NumberEntity(
                "microphone_volume".hashCode(), service.getString(R.string.entity_microphone_volume), "microphone_volume", "",
                0f, 1f, 0.05f, "", experimental.microphoneVolume, { app.voice2.MicrophoneVolumeSetter(satellite, it, 0).run() },
                EntityCategory.ENTITY_CATEGORY_CONFIG, NumberMode.NUMBER_MODE_SLIDER,
            )
        )
        registry.addEntity(
            ButtonEntity("restart_service".hashCode(), service.getString(R.string.entity_restart_service), "restart_service", "restart",
                EntityCategory.ENTITY_CATEGORY_CONFIG) { service.restartVoiceSatellite() }
        )
        registry.addEntity(button("manual_wake", R.string.entity_manual_wake) {
            if (!satellite.isBusy) SatelliteController.startPipeline(satellite, "", null, 0f, null, true, null, 0)
        })
        registry.addEntity(button("manual_dismiss", R.string.entity_manual_dismiss) { VoiceSatelliteService.stopVoiceSession() })
        registry.addEntity(button("stop_alarm", R.string.entity_stop_alarm) { service.stopTimerSound() })
        // The soonest clock alert's time, which Home Assistant reads and sets.
        val alerts = RaldaRiaStore.revision.map { WidgetStore.queuedAlerts(RaldaRiaStore.loadAlerts(service)) }
        registry.addEntity(
            ServiceEntity("next_alert".hashCode(), service.getString(R.string.clock_alert_title_alarm),
                flow<Long?> { alerts.collect(AlertEmitter(this, 0, 0)) }, "next_alert") { seconds -> ViewSyncJob(1, service).invoke(seconds) }
        )
        registry.addEntity(LockEntity(service.getString(R.string.entity_lock_screen), HomeLockSession.locked, HomeLockSession))
        registry.addEntity(update)
        registry.addEntity(
            ServiceEntity("notification_scene".hashCode(), service.getString(R.string.entity_notification_scene), "notification_scene",
                notificationScene) { title ->
                notificationScene.value = title
                service.collectNotificationScene(title)
            }
        )
        registry.addEntity(
            ServiceEntity("ha_remote_url".hashCode(), service.getString(R.string.entity_ha_remote_url), "ha_remote_url",
                service.satelliteSettingsStore.haRemoteUrl) { service.satelliteSettingsStore.haRemoteUrl.set(it.trim()) }
        )
        registry.addEntity(
            SelectEntity("browser_power_mode".hashCode(), service.getString(R.string.entity_browser_power_mode), "browser_power_mode", "",
                BrowserPowerMode.entries.map { it.stored }, service.browserSettingsStore.browserPowerMode.map { it.stored },
                { service.browserSettingsStore.setBrowserPowerMode(BrowserPowerMode.fromStored(it)) }, null, EntityCategory.ENTITY_CATEGORY_CONFIG)
        )
        scope.launch { whileEnabled(scope, player.enableMinimalLauncherHaDisplay, launcherApps(player.get())) }
        // The check or install runs beside the client's session, which goes on answering meanwhile.
        val updater = VoiceSatelliteUpdater(service, scope, satellite)
        this.updater = updater
        updater.entity = update
        update.commandHandler = { command -> updater.handleCommand(command) }
        updater.checkForUpdates(false)

        // The screen brightness as the screen controller publishes it, following the system setting through its
        // watch; HA's value goes through BrightnessSetter.
        val screen = ProximityScreenController(service, scope, registry, experimental)
        ProximityScreenController.applyBrightness(screen)
        // The overlays' forced orientation, as the experimental settings give it at the start.
        scope.launch { ForceOrientationInit(screen, 0).invoke(this) }
        screen.screenSettings = SystemContentObserver(screen, Handler(Looper.getMainLooper()), 1).also {
            service.contentResolver.registerContentObserver(Settings.System.getUriFor("screen_brightness"), false, it)
        }
        // The proximity watch: the controller's listener, running while the proximity setting is on, hands each
        // reading to the controller's handler (kind 1 of ScreenStateCollector).
        scope.launch {
            var watch: Job? = null
            experimental.getFlow().collect { settings ->
                screen.updateProximityEntity(settings)
                val listener = screen.proximityDetector!!
                if (settings.proximitySensorEnabled && watch == null) {
                    listener.start()
                    watch = launch {
                        launch { listener.sensorFlushLoop() }
                        listener.reading.flow.map { it?.toFloat() }
                            .collect(ScreenStateCollector(screen, listener, Ref.ObjectRef<Job?>(), Ref.BooleanRef(), 1))
                    }
                } else if (!settings.proximitySensorEnabled && watch != null) {
                    listener.stop()
                    watch?.cancel()
                    watch = null
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val brightnessEntity = NumberEntity(
            "screen_brightness".hashCode(), service.getString(R.string.entity_screen_brightness), "screen_brightness", "",
            0f, 255f, 1f, "", screen.brightnessState, BrightnessSetter(2, null, screen) as suspend (Float) -> Unit,
            EntityCategory.ENTITY_CATEGORY_CONFIG, NumberMode.NUMBER_MODE_SLIDER,
        )
        val rebootEntity = ButtonEntity("reboot_device".hashCode(), service.getString(R.string.entity_reboot_device), "reboot_device", "restart",
            EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC) { RecoveryActions(1, SessionResume(service)).run() }
        val killAppEntity = ButtonEntity("kill_app".hashCode(), service.getString(R.string.entity_kill_app), "kill_app", "",
            EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC) { RecoveryActions(0, SessionResume(service)).run() }
        val batteryEntity = DimmerEntity("battery_level".hashCode(), service.getString(R.string.entity_battery_level), "battery_level", "battery",
            "mdi:battery", 0, "%", EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC)
        val ipEntity = SensorEntity2("device_ip".hashCode(), service.getString(R.string.entity_device_ip), "device_ip", "mdi:ip-network", "",
            ticker { localAddress() }, EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC)
        val uptimeEntity = DimmerEntity("device_uptime".hashCode(), service.getString(R.string.entity_device_uptime), "device_uptime", "duration",
            "mdi:timer-outline", 0, "min", EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC)
        // The satellite's own player as a media player entity, while the player settings expose it.
        satellite.audioPlayer.attach(satellite.player.session, player)
        whileEnabled(scope, player.exposeElsabexMediaPlayerEntity, MediaPlayerEntity(service.getString(R.string.entity_media_player), satellite.audioPlayer))
        whileEnabled(scope, experimental.diagnosticIpEnabled, ipEntity)
        // The camera's image for HA while the camera is turned on.
        val camera = CameraEntity("camera_snapshot".hashCode(), service.getString(R.string.entity_camera_snapshot), "camera_snapshot", "",
            EntityCategory.ENTITY_CATEGORY_NONE)
        whileEnabled(scope, experimental.cameraEnabled, camera) { CameraFeatureHost(service, scope, camera).serve(experimental) }
        polled(scope, experimental.diagnosticUptimeEnabled, uptimeEntity) { (SystemClock.elapsedRealtime() / 60_000L).toFloat() }
        polled(scope, experimental.diagnosticMemoryEnabled, diagnostic("memory_usage", R.string.entity_memory_usage, "", "mdi:memory", "%")) {
            val memory = ActivityManager.MemoryInfo().also { service.getSystemService(ActivityManager::class.java)!!.getMemoryInfo(it) }
            if (memory.totalMem > 0) (memory.totalMem - memory.availMem) * 100f / memory.totalMem else 0f
        }
        polled(scope, experimental.diagnosticStorageEnabled, diagnostic("storage_free", R.string.entity_storage_free, "data_size", "mdi:harddisk", "GB")) {
            StatFs(Environment.getDataDirectory().path).availableBytes / 1_073_741_824f
        }
        polled(scope, experimental.diagnosticWifiEnabled, diagnostic("wifi_signal", R.string.entity_wifi_signal, "signal_strength", "mdi:wifi", "dBm")) {
            @Suppress("DEPRECATION")
            (service.applicationContext.getSystemService(WifiManager::class.java)?.connectionInfo?.rssi ?: 0).toFloat()
        }
        whileEnabled(scope, experimental.diagnosticNetworkTypeEnabled,
            SensorEntity2("network_type".hashCode(), service.getString(R.string.entity_network_type), "network_type", "mdi:lan", "",
                ticker { networkType() }, EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC))
        whileEnabled(scope, experimental.screenBrightnessEnabled, brightnessEntity)
        whileEnabled(scope, experimental.diagnosticRebootEnabled, rebootEntity)
        whileEnabled(scope, experimental.diagnosticKillAppEnabled, killAppEntity)
        polled(scope, experimental.diagnosticBatteryLevelEnabled, batteryEntity) { readBattery().toFloat() }
        // Occupancy from the sensors the experimental settings pick, and its sensor while occupancy is on.
        val occupancy = OccupancyController(service, scope, registry, experimental)
        scope.launch { experimental.getFlow().collect(EventRouter(occupancy, 2)) }
        val occupied = BinarySensorEntity("occupancy".hashCode(), service.getString(R.string.entity_bayesian_occupancy), "occupancy",
            "occupancy", GestureThrottle.activeFlow)
        whileEnabled(scope, experimental.occupancyEnabled, occupied) {
            // The sources' freshness decays with time: the state is evaluated again every second.
            while (true) {
                GestureThrottle.recompute()
                delay(1000)
            }
        }
    }

    /** The minimal launcher's apps as a select: launch one, or open or close its app window, or go home. */
    private fun launcherApps(settings: PlayerSettings): SelectEntity {
        val idle = service.getString(R.string.entity_minimal_launcher_app_idle)
        val close = service.getString(R.string.entity_minimal_launcher_app_close)
        val home = service.getString(R.string.home_sidebar_home)
        val visible = settings.minimalLauncherVisiblePackages
        val state = MutableStateFlow(idle)
        @Suppress("UNCHECKED_CAST")
        val options = CoverArtLookup(idle, close, home, service, visible, settings.appWindowPackages, emptyList<String>()).invoke() as List<String>
        val watcher = ForegroundPackageWatcher(service, idle, close, home, state, visible, settings.appWindowPackages, emptyList(), service.playerSettingsStore)
        return SelectEntity("minimal_launcher_app".hashCode(), service.getString(R.string.entity_minimal_launcher_app), "minimal_launcher_app", "",
            options, state, { watcher(it) })
    }

    private fun button(objectId: String, name: Int, action: suspend () -> Unit) =
        ButtonEntity(objectId.hashCode(), service.getString(name), objectId, "", EntityCategory.ENTITY_CATEGORY_NONE, action)

    private fun switch(objectId: String, name: Int, state: Flow<Boolean>, action: suspend (Boolean) -> Unit) =
        SwitchEntity(objectId.hashCode(), service.getString(name), objectId, "switch", state, EntityCategory.ENTITY_CATEGORY_CONFIG, {}, action)

    /** Serves [entity] while [enabled] holds (and runs [poll] meanwhile); it leaves the list when the setting is turned off. */
    private fun whileEnabled(scope: CoroutineScope, enabled: Flow<Boolean>, entity: Entity, poll: (suspend () -> Unit)? = null) {
        scope.launch {
            var job: Job? = null
            enabled.distinctUntilChanged().collect { on ->
                job?.cancel()
                job = null
                if (on) {
                    registry.addEntity(entity)
                    if (poll != null) job = launch { poll() }
                } else {
                    registry.removeEntity(entity)
                }
            }
        }
    }

    private fun diagnostic(objectId: String, name: Int, deviceClass: String, icon: String, unit: String) =
        DimmerEntity(objectId.hashCode(), service.getString(name), objectId, deviceClass, icon, 0, unit, EntityCategory.ENTITY_CATEGORY_DIAGNOSTIC)

    /** Serves [entity] while [enabled] holds, its level read now and after each sensor update interval. */
    private fun polled(scope: CoroutineScope, enabled: Flow<Boolean>, entity: DimmerEntity, read: () -> Float) =
        whileEnabled(scope, enabled, entity) {
            while (true) {
                entity.setLevel(runCatching(read).getOrDefault(0f))
                delay(experimental.sensorUpdateInterval.get().coerceAtLeast(1) * 1000L)
            }
        }

    /** wifi, cellular, ethernet or none, for the active network. */
    private fun networkType(): String {
        val manager = service.getSystemService(ConnectivityManager::class.java) ?: return "none"
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /** [read] now and after each sensor update interval; repeats are left out. */
    private fun ticker(read: () -> String): Flow<String> = flow {
        while (true) {
            emit(read())
            delay(experimental.sensorUpdateInterval.get().coerceAtLeast(1) * 1000L)
        }
    }.distinctUntilChanged()

    /** The first site-local IPv4 address of the device's interfaces, or empty. */
    private fun localAddress(): String =
        runCatching {
            NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
        }.getOrNull() ?: ""

    private fun readBattery(): Int =
        (service.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
}
