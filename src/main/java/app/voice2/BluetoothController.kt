package app.voice2

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager
import android.util.Log
import api.messages.BluetoothScannerMode
import api.messages.EntityCategory
import app.bluetooth.BleConnectionManager
import app.bluetooth.BlePresenceAdvertiser
import app.bluetooth.GattProbeCallback
import app.bluetooth.TrackedDevice
import app.bluetooth.enableBluetoothPrivileged
import app.bluetooth2.ScanWatchdogCoroutine
import app.entity.Entity
import app.entity.SelectEntity
import app.sync.EntityRegistry
import com.example.ava.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Collections
import kotlin.coroutines.Continuation

/**
 * The satellite's Bluetooth: the proxy scan, whose advertisements go to the proxy's subscription ([scanTargets]) and
 * to presence; the presence loop, which scans while no proxy scan runs and probes the tracked phones that the scan did
 * not hear; the presence sensors ("motion") of the tracked phones, added and removed as they change; and the scan
 * mode and power as select entities.
 */
@SuppressLint("MissingPermission")
class BluetoothController(
    val context: Context,
    val scope: CoroutineScope,
    val satellite: SatelliteController,
    val advertiser: BlePresenceAdvertiser,
) {
    val entityRegistry: EntityRegistry = satellite.entityRegistry

    /** The presence sensors by tracked address. */
    val bluetoothEntities = HashMap<String, Entity>()

    /** Home Assistant's Bluetooth proxy, once its client is served. */
    @Volatile
    var connection: BleConnectionManager? = null

    /** Where the proxy scan's advertisements go (the proxy's subscription); null while there is none. */
    @Volatile
    var scanTargets: ((Any?, Any?) -> Any?)? = null
    @Volatile
    var proxyScanJob: Job? = null
    @Volatile
    var rotationJob: Job? = null
    @Volatile
    var rotating = false
    @Volatile
    var scanning = false
    var retryBackoffMillis = 8_000L
    var restartPendingAfterKill = false
    var recoveryDelayMs = 15_000L
    var proxyScanWasActive = false
    var proxyScanTimestamp = 0L
    var silenced = false

    /** A low-end chip's probe round runs; the presence loop does not start another one meanwhile. */
    @Volatile
    var lowEndPending = false
    /** Whether each presence round stamps the scan time (an idle round counts as a scan). */
    var scanIdleReset = true
    @Volatile
    private var probing = false

    /** The slots advertised over BLE: the claimed phones, as [BluetoothScanProvider] (kind 3) last synced them. */
    val simulatedSlots = LinkedHashSet<String>()

    /** Every address the proxy scan has heard, and the tracked phones the current probe round has not heard yet. */
    val knownDevices: MutableSet<String> = Collections.synchronizedSet(HashSet())
    @Volatile
    var pendingDevices: MutableSet<String>? = null

    /** The tracked addresses the presence side of the proxy scan looks for. */
    val deviceFilter: Set<String> get() = advertiser.trackedDevices.value.keys

    /** The scan mode and power as their select entities show them. */
    val scanModeState = MutableStateFlow("")
    val scanPowerState = MutableStateFlow("")

    private var proxyScanCallback: ScanCallback? = null

    /**
     * The proxy scan's stale-scan watchdog ([ScanWatchdogCoroutine.runController]), one per scan session: when the
     * session started, since when it has been quiet, its soft restarts, and the last kill of the Bluetooth process.
     */
    private var watchdogJob: Job? = null
    @Volatile
    var scanStartedAt = 0L
    @Volatile
    var quietSince = 0L
    @Volatile
    var softRecoveryCount = 0
    @Volatile
    var killInProgress = false
    @Volatile
    var lastKillAt = 0L
    @Volatile
    var killCooldownMs = 0L

    /** The watchdog's names: the session's job, its last advertisement, its pause, its subscription, the proxy. */
    val scanJob: Job? get() = proxyScanJob
    var lastAdvertAt: Long
        get() = proxyScanTimestamp
        set(value) { proxyScanTimestamp = value }
    val scanPaused: Boolean get() = silenced
    val sendMessage: ((Any?, Any?) -> Any?)? get() = scanTargets
    val gattServer: BleConnectionManager? get() = connection
    var recoveryJob: Job?
        get() = rotationJob
        set(value) { rotationJob = value }
    val bluetoothState = BluetoothState()

    inner class BluetoothState {
        fun isBluetoothOff(): Boolean = !advertiser.isBluetoothEnabled()
    }
    private var presenceScanCallback: ScanCallback? = null

    /** Starts the presence sensors, the presence loop, the adapter keep-alive and the scan entities. */
    fun start() {
        scope.launch { advertiser.trackedDevices.collect { run(BluetoothSettingsUpdate(this@BluetoothController, null, 2), it) } }
        advertiser.onClaimsChanged = { BluetoothScanProvider(3, this).invoke() }
        advertiser.slotSource = { synchronized(simulatedSlots) { simulatedSlots.toList() } }
        advertiser.scanListener = { on -> if (on) startPresenceScan() else stopPresenceScan() }
        advertiser.start()
        scope.launch(Dispatchers.Default) { runProxyScanLoop(this@BluetoothController) }
        // Bluetooth back on: the proxy scan starts again while its subscription lasts.
        val stateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val targets = scanTargets ?: return
                if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0) == BluetoothAdapter.STATE_ON) {
                    scope.launch { restartScanAfterBluetoothOn(this@BluetoothController, targets) }
                }
            }
        }
        context.registerReceiver(stateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        scope.coroutineContext.job.invokeOnCompletion { runCatching { context.unregisterReceiver(stateReceiver) } }
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.Default, block = AdapterKeepAlive(this, null, 1) as suspend CoroutineScope.() -> Unit)
        scope.launch {
            run(BluetoothSettingsUpdate(this@BluetoothController, null, 1), advertiser.scanMode())
            run(BluetoothSettingsUpdate(this@BluetoothController, null, 0), advertiser.scanPower())
        }
        @Suppress("UNCHECKED_CAST")
        entityRegistry.addEntity(
            SelectEntity("bluetooth_scan_mode".hashCode(), context.getString(R.string.entity_bluetooth_scan_mode), "bluetooth_scan_mode", "",
                BluetoothScanProvider(0, this).invoke() as List<String>, scanModeState,
                { run(BluetoothSettingsUpdate(this, null, 3), it) }, null, EntityCategory.ENTITY_CATEGORY_CONFIG)
        )
        @Suppress("UNCHECKED_CAST")
        entityRegistry.addEntity(
            SelectEntity("bluetooth_scan_power".hashCode(), context.getString(R.string.entity_bluetooth_scan_power), "bluetooth_scan_power", "",
                BluetoothScanProvider(2, this).invoke() as List<String>, scanPowerState,
                { run(BluetoothSettingsUpdate(this, null, 4), it) }, null, EntityCategory.ENTITY_CATEGORY_CONFIG)
        )
    }

    /** Runs one of the first commit's suspend blocks (a SuspendLambda of arity 2) with [value]. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun run(block: Any, value: Any?) {
        (block as suspend (Any?) -> Any?)(value)
    }

    /** The label of a stored scan power (low, balanced, high). */
    fun scanPowerLabel(value: String): String = context.getString(
        when (value) {
            "low" -> R.string.bluetooth_scan_power_low
            "balanced" -> R.string.bluetooth_scan_power_balanced
            else -> R.string.bluetooth_scan_power_high
        }
    )

    /** The label of a stored scan mode (auto, active, passive). */
    fun scanModeLabel(value: String): String = context.getString(
        when (value) {
            "active" -> R.string.bluetooth_scan_mode_active
            "passive" -> R.string.bluetooth_scan_mode_passive
            else -> R.string.bluetooth_scan_mode_auto
        }
    )

    /** The scanner mode the settings give Home Assistant: passive when set so, else active. */
    fun configuredScannerMode(): BluetoothScannerMode =
        if (advertiser.scanMode() == "passive") BluetoothScannerMode.BLUETOOTH_SCANNER_MODE_PASSIVE
        else BluetoothScannerMode.BLUETOOTH_SCANNER_MODE_ACTIVE

    /** Whether the screen is off: the proxy scan then needs a filter to get results. */
    fun displayState(): Boolean = !(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

    /** Whether a probe round uses the radio. */
    fun isBusy(): Boolean = probing || lowEndPending

    /** The proxy scan's state: [ScanTargetsUnavailable] while no subscription takes its advertisements. */
    fun scanStatus(): ScanTargetsUnavailable? = if (scanTargets == null) ScanTargetsUnavailable else null

    private fun scanner() = context.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner

    /** The platform scan settings: passive scans at low power, others at the scan power's rate. */
    private fun scanSettings(): ScanSettings {
        val passive = (satellite.scannerModeOverride ?: configuredScannerMode()) == BluetoothScannerMode.BLUETOOTH_SCANNER_MODE_PASSIVE
        val mode = when {
            passive -> ScanSettings.SCAN_MODE_LOW_POWER
            advertiser.scanPower() == "low" -> ScanSettings.SCAN_MODE_LOW_POWER
            advertiser.scanPower() == "balanced" -> ScanSettings.SCAN_MODE_BALANCED
            else -> ScanSettings.SCAN_MODE_LOW_LATENCY
        }
        return ScanSettings.Builder().setScanMode(mode).build()
    }

    /**
     * Starts the proxy scan for [targets]: its advertisements go to them and to presence ([VoiceScanCallback]). With
     * the screen off the scan is a filtered one (an empty filter matches all), rebuilt when the screen changes.
     */
    fun startProxyScan(targets: (Any?, Any?) -> Any?) {
        scanTargets = targets
        if (proxyScanJob?.isActive == true) return
        val scanner = scanner()
        if (scanner == null) {
            Log.w("VoiceSatelliteBluetooth", "No LE scanner; Bluetooth is off")
            return
        }
        val filtered = displayState()
        val callback = VoiceScanCallback(this, targets, 1)
        proxyScanCallback = callback
        scanner.startScan(if (filtered) listOf(ScanFilter.Builder().build()) else null, scanSettings(), callback)
        scanning = true
        proxyScanTimestamp = System.currentTimeMillis()
        satellite.bluetoothScannerActive = true
        proxyScanJob = scope.launch {
            try {
                awaitCancellation()
            } finally {
                runCatching { scanner.stopScan(callback) }
                // A restart has started the next scan already: its state stays.
                if (proxyScanCallback == null) {
                    scanning = false
                    satellite.bluetoothScannerActive = false
                }
            }
        }
        if (rotationJob?.isActive != true) rotationJob = scope.launch(Dispatchers.Default) { rotateProxyScan(this@BluetoothController, filtered, this) }
        scanStartedAt = System.currentTimeMillis()
        watchdogJob?.cancel()
        watchdogJob = scope.launch(Dispatchers.Default) { ScanWatchdogCoroutine().runController(this@BluetoothController) }
        scope.launch { satelliteJobLambda(2, satellite) }
    }

    /** Stops the proxy scan; its targets stay, so it can start again. */
    fun stopProxyScan() {
        proxyScanJob?.cancel()
        proxyScanJob = null
        proxyScanCallback = null
    }

    /** The proxy's subscription ended: the proxy scan stops for good. */
    fun endProxyScan() {
        scanTargets = null
        rotationJob?.cancel()
        rotationJob = null
        watchdogJob?.cancel()
        stopProxyScan()
    }

    /** Rebuilds the proxy scan session (new settings, screen change, rotation), with a new rotation when asked. */
    fun restartProxyScan(scheduleRotation: Boolean) {
        val targets = scanTargets ?: return
        rotating = true
        stopProxyScan()
        if (scheduleRotation) rotationJob = null
        startProxyScan(targets)
        rotating = false
    }

    /** Applies changed scan settings: a running proxy scan is rebuilt, and so is the presence scan. */
    fun restartScan(scheduleRotation: Boolean) {
        if (proxyScanJob?.isActive == true) restartProxyScan(scheduleRotation)
        if (presenceScanCallback != null) {
            stopPresenceScan()
            startPresenceScan()
        }
    }

    /** Starts the proxy scan again after a pause, while its subscription lasts. */
    fun resumeScanning() {
        scanTargets?.let { startProxyScan(it) }
    }

    /** Whether Home Assistant takes the proxy scan's advertisements. */
    fun isProxyEnabled(): Boolean = scanTargets != null

    /** The proxy scan's platform scan mode (low power, balanced or low latency). */
    fun scanMode(): Int = scanSettings().scanMode

    fun stopScan() = stopProxyScan()

    /** A soft restart of the proxy scan, which counts towards the watchdog's escalation. */
    fun startScan() {
        softRecoveryCount++
        resumeScanning()
    }

    fun rotateScanSession(scheduleRotation: Boolean) = restartProxyScan(scheduleRotation)

    fun requestBluetoothEnable(reason: String) = recoverAdapter(reason)

    /** Frees this app's scanners on the stack: the proxy scan's and the presence scan's. */
    fun releaseScanners() {
        stopProxyScan()
        stopPresenceScan()
    }

    suspend fun disconnectAll() {
        connection?.disconnectAll()
    }

    /**
     * Probes the stack while the proxy scan is quiet, with a short scan of its own: the stack gives no scanner or
     * fails it ([StackProbeResult.DEAD]), refuses to register it, hears advertisements the proxy scan missed, or hears
     * nothing ([StackProbeResult.HEALTHY]).
     */
    suspend fun probeStack(): StackProbeResult {
        val scanner = scanner() ?: return StackProbeResult.DEAD
        val outcome = CompletableDeferred<StackProbeResult>()
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                outcome.complete(StackProbeResult.SCAN_WEDGED)
            }

            override fun onScanFailed(errorCode: Int) {
                outcome.complete(
                    if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) StackProbeResult.REGISTRATION_REFUSED
                    else StackProbeResult.DEAD
                )
            }
        }
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        if (runCatching { scanner.startScan(null, settings, callback) }.isFailure) return StackProbeResult.DEAD
        return try {
            withTimeoutOrNull(PROBE_MS) { outcome.await() } ?: StackProbeResult.HEALTHY
        } finally {
            runCatching { scanner.stopScan(callback) }
        }
    }

    /** The probe found the stack healthy: the quiet is the surroundings', and is judged afresh. */
    fun markStackHealthy() {
        quietSince = 0L
        softRecoveryCount = 0
        lastAdvertAt = System.currentTimeMillis()
    }

    /** The stack refuses the scanner: the proxy scan waits out the back-off before it tries again. */
    fun backOff(reason: String) {
        Log.w("VoiceSatelliteBluetooth", "Proxy scan backing off: $reason")
        handleScanError(this, ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED)
    }

    /** The Bluetooth process was killed: the proxy scan starts again once Bluetooth is back on. */
    fun onBluetoothProcessKilled(sendMessage: (Any?, Any?) -> Any?) {
        killInProgress = false
        restartPendingAfterKill = true
        scope.launch { restartScanAfterFallback(this@BluetoothController, sendMessage) }
    }

    /** The system Bluetooth is off: the keep-alive and the proxy scan's watchdog switch it on where they may. */
    fun recoverAdapter(reason: String) {
        Log.w("VoiceSatelliteBluetooth", "Bluetooth adapter recovery ($reason)")
        scope.launch(Dispatchers.IO) { enableBluetoothPrivileged(this@BluetoothController, reason) }
    }

    /** The presence scan ([ProxyScanCallback]); the presence loop turns it on and off through the advertiser's scan flag. */
    fun startPresenceScan() {
        if (presenceScanCallback != null) return
        val scanner = scanner() ?: return
        val callback = ProxyScanCallback(this)
        presenceScanCallback = callback
        scanner.startScan(null, scanSettings(), callback)
    }

    fun stopPresenceScan() {
        val callback = presenceScanCallback ?: return
        presenceScanCallback = null
        runCatching { scanner()?.stopScan(callback) }
    }

    /**
     * One presence round: the presence scan listens for a scan interval for the tracked phones; those it did not hear
     * are probed over GATT ([GattProbeCallback]), which marks a phone that answers reachable.
     */
    suspend fun connectToDevices(devices: Map<String, TrackedDevice>) {
        val pending = Collections.synchronizedSet(devices.keys.filter { advertiser.presenceStates.value[it] != true }.toMutableSet())
        pendingDevices = pending
        delay(advertiser.scanIntervalSeconds * 1_000L)
        pendingDevices = null
        probing = true
        try {
            for (address in pending.toList()) probe(address)
        } finally {
            probing = false
        }
    }

    /** A low-end chip's round: no scan while the probes run. */
    suspend fun connectLowEnd() {
        lowEndPending = true
        try {
            stopPresenceScan()
            advertiser.stopScan()
            connectToDevices(advertiser.trackedDevices.value)
        } finally {
            lowEndPending = false
        }
    }

    private suspend fun probe(address: String) {
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter ?: return
        val device: BluetoothDevice = runCatching { adapter.getRemoteDevice(address) }.getOrNull() ?: return
        val gatt: BluetoothGatt = device.connectGatt(context, false, GattProbeCallback(advertiser, address), BluetoothDevice.TRANSPORT_LE) ?: return
        try {
            delay(PROBE_MS)
        } finally {
            runCatching { gatt.disconnect() }
            runCatching { gatt.close() }
        }
    }

    /** The BLE advertiser of the slots, while presence runs. */
    fun slotAdvertiser(): BlePresenceAdvertiser? = advertiser.takeIf { it.isRunning }

    /** One proxy scan result, handed to the proxy's subscription ([ScanResultHandler]). */
    fun handleScanResult(result: ScanResult, targets: Any?, kind: Int) {
        @Suppress("UNCHECKED_CAST")
        (targets as? (Any?, Any?) -> Any?)?.invoke(result, kind)
    }

    companion object {
        private const val PROBE_MS = 5_000L

        /** Runs [callback] for [controller] (the first of [AdapterKeepAlive]'s blocks, which passes its own frame). */
        @JvmStatic
        fun runCallback(controller: BluetoothController, callback: Function1<Any?, Any?>, continuation: Continuation<Any?>): Any? =
            callback.invoke(controller)

        /** A scan result's address is known to the holder. */
        @JvmStatic
        fun recordDevice(holder: BluetoothController, result: ScanResult) {
            holder.knownDevices.add(result.device.address)
        }

        /** Results came in: the scan is alive. */
        @JvmStatic
        fun prepareScan(holder: BluetoothController) {
            holder.scanning = true
            holder.proxyScanTimestamp = System.currentTimeMillis()
        }

        /** A result of the integrated scan: a tracked phone awaited by the probe round is heard. */
        @JvmStatic
        fun trackResult(holder: BluetoothController, result: ScanResult) {
            holder.pendingDevices?.remove(result.device.address)
        }

        /** The proxy scan failed: it is retried, after the back-off ([retryProxyScan]). */
        @JvmStatic
        fun handleScanError(holder: BluetoothController, errorCode: Int) {
            holder.stopProxyScan()
            holder.rotationJob?.cancel()
            holder.rotationJob = holder.scope.launch(Dispatchers.Default) { retryProxyScan(holder, errorCode, this) }
        }
    }
}

/** The proxy scan has no subscription to take its advertisements. */
object ScanTargetsUnavailable
