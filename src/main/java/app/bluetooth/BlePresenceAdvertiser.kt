package app.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import java.net.InetAddress
import java.net.DatagramSocket
import java.net.NetworkInterface

/**
 * Bluetooth presence of the tracked phones: a phone is present while the scans of
 * [app.voice2.BluetoothController] hear it (by its address, or by a resolvable private address that its IRK resolves)
 * at or above the RSSI threshold, or while a reachability probe reaches it, and away after the away delay without
 * such a sighting. The satellite claims each present phone over UDP (`AVA_CLAIM:`) and honours a stronger claim of
 * another satellite by releasing its own (`AVA_RELEASE:`): the phone is then present there, not here. The phones it
 * claims (its slots) it advertises over BLE.
 *
 * Its settings are the preferences "bluetooth_settings": detect_enabled, tracked_devices (a JSON map of
 * [TrackedDevice] by address), rssi_threshold, away_delay_seconds, scan_mode, scan_power, claim_port and
 * claim_address (where claims go; blank sends them to the broadcast address of each network interface).
 */
@SuppressLint("MissingPermission")
class BlePresenceAdvertiser(val appContext: Context, val scope: CoroutineScope, selfName: String) {
    val prefs: SharedPreferences = appContext.getSharedPreferences("bluetooth_settings", Context.MODE_PRIVATE)

    private val tracked = MutableStateFlow(loadTrackedDevices())

    /** The tracked phones by address. */
    @JvmField
    val trackedDevices: StateFlow<Map<String, TrackedDevice>> = tracked.asStateFlow()

    /** Whether each tracked phone is present here, by address. */
    val presenceStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /** This satellite's id in claims (no ":", which separates the fields). */
    val selfId: String = selfName.replace(":", "").ifBlank { "ava_default" }

    val port: Int get() = prefs.getInt("claim_port", DEFAULT_CLAIM_PORT)

    @Volatile
    var udpSocket: DatagramSocket? = null

    var claimArbiter: ClaimArbiter? = ClaimArbiter(selfId)

    /** Whether presence runs: the claim listener, the away check and the broadcast receiver. */
    @Volatile
    var isRunning = false

    /** Whether the presence scan of [app.voice2.BluetoothController] runs, and when it last started. */
    @Volatile
    var scanEnabled = false
    @Volatile
    var lastScanTimestamp = 0L

    /** Since when every tracked phone is silent (0 while one is heard), and whether one was heard lately. */
    @Volatile
    var silentStartMillis = 0L
    @Volatile
    var deviceActive = false

    /** Addresses whose IRK is being read from the bond store (TaskDispatcher kind 27). */
    val pendingAddresses: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    /** BLE advertising of the slots: a start is pending, advertising runs, a stop came while a start was pending. */
    @Volatile
    @JvmField
    var startPending = false
    @Volatile
    @JvmField
    var advertising = false
    @Volatile
    @JvmField
    var stopRequested = false
    private val advertiseCallback = BleAdvertiseCallback(this)

    /** The running re-advertise of the slots ([syncSlots]). */
    var syncJob: Job? = null

    /** The slots to advertise: the claimed phones, as [app.voice2.BluetoothController] last synced them. */
    @Volatile
    var slotSource: () -> Collection<String> = { claimedSlots() }

    /** Told when the phones this satellite claims change. */
    @Volatile
    var onClaimsChanged: (() -> Unit)? = null

    /** Per phone: the time and RSSI of its last advertisement, the time it was last seen present, since when. */
    private val lastAdvert = HashMap<String, Pair<Long, Int>>()
    private val lastPresent = HashMap<String, Long>()
    private val presentSince = HashMap<String, Long>()

    private var receiver: BluetoothPresenceReceiver? = null
    private var awayJob: Job? = null

    fun isPresenceEnabled(): Boolean = prefs.getBoolean("detect_enabled", false)

    /** Whether the system Bluetooth is on. */
    fun isBluetoothEnabled(): Boolean = adapter()?.isEnabled == true

    /** Whether a Bluetooth that is off is turned on again (the satellite's keep-alive). */
    fun isAdapterRecoveryEnabled(): Boolean = prefs.getBoolean("adapter_recovery_enabled", true)

    /** Whether the app may scan and connect (from Android 12 the nearby-devices permissions). */
    fun hasBluetoothPermissions(): Boolean =
        Build.VERSION.SDK_INT < 31 || listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            .all { appContext.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** Whether a scan can run: permissions and an adapter. */
    fun canScan(): Boolean = hasBluetoothPermissions() && adapter() != null

    /** Whether the presence scan loop may scan now: presence on, the app allowed, Bluetooth on. */
    fun isReady(): Boolean = isPresenceEnabled() && canScan() && isBluetoothEnabled()

    /** A chip without offloaded filtering cannot scan and connect at once; it probes between scans. */
    fun isLowEndBleChip(): Boolean = adapter()?.isOffloadedFilteringSupported == false

    /** While the adapter refuses to scan, the scan loop waits instead of scanning. */
    fun isRetrying(): Boolean = retryUntil > System.currentTimeMillis()
    @Volatile
    var retryUntil = 0L

    /** Seconds between two presence scan rounds. */
    val scanIntervalSeconds: Int get() = prefs.getInt("scan_interval_seconds", DEFAULT_SCAN_INTERVAL_SECONDS)

    /** Turns the presence scan on and off ([app.voice2.BluetoothController] runs it). */
    @Volatile
    var scanListener: ((Boolean) -> Unit)? = null

    fun startScan() {
        scanEnabled = true
        lastScanTimestamp = System.currentTimeMillis()
        scanListener?.invoke(true)
    }

    fun stopScan() {
        scanEnabled = false
        scanListener?.invoke(false)
    }

    /** Forgets the silence bookkeeping of the scan rounds. */
    fun resetScanState() {
        silentStartMillis = 0L
        deviceActive = false
    }

    /** The stored scan mode: auto, active or passive. */
    fun scanMode(): String = prefs.getString("scan_mode", "auto") ?: "auto"

    fun setScanMode(mode: String) {
        prefs.edit().putString("scan_mode", mode).apply()
    }

    /** The stored scan power: low, balanced or high. */
    fun scanPower(): String = prefs.getString("scan_power", "high") ?: "high"

    fun setScanPower(power: String) {
        prefs.edit().putString("scan_power", power).apply()
    }

    /** The tracked phones present here: the slots this satellite claims. */
    fun claimedSlots(): List<String> = presenceStates.value.filterValues { it }.keys.toList()

    private fun rssiThreshold(): Int = prefs.getInt("rssi_threshold", DEFAULT_RSSI_THRESHOLD)

    private fun awayDelayMs(): Long = prefs.getInt("away_delay_seconds", DEFAULT_AWAY_DELAY_SECONDS) * 1000L

    private fun adapter() = appContext.getSystemService(BluetoothManager::class.java)?.adapter

    private fun loadTrackedDevices(): Map<String, TrackedDevice> = readTrackedDevices(prefs)

    /** Starts the claim listener, the away check and the bond receiver while presence detection is on; all stop with the scope. */
    fun start() {
        if (!isPresenceEnabled() || isRunning) return
        isRunning = true
        scope.launch(Dispatchers.IO) { listenForClaims(this@BlePresenceAdvertiser, this) }
        awayJob = scope.launch(Dispatchers.Default) {
            while (isActive) {
                delay(1000)
                checkAway(System.currentTimeMillis())
            }
        }
        val presenceReceiver = BluetoothPresenceReceiver(this)
        receiver = presenceReceiver
        appContext.registerReceiver(
            presenceReceiver,
            IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED).apply { addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED) },
        )
        scope.coroutineContext.job.invokeOnCompletion { release() }
    }

    /** Stops presence: the claims of the phones present here are given up. */
    fun release() {
        if (!isRunning) return
        isRunning = false
        receiver?.let { runCatching { appContext.unregisterReceiver(it) } }
        receiver = null
        awayJob?.cancel()
        udpSocket?.close()
        udpSocket = null
        stopAdvertising()
    }

    /**
     * One advertisement seen by the proxy scan ([app.voice2.VoiceScanCallback]): the address joins [knownDevices]; a
     * tracked phone (one of [filter] where there is one) is sighted.
     */
    fun onDeviceSeen(address: String, rssi: Int, connectable: Boolean, device: BluetoothDevice?, knownDevices: MutableSet<String>, filter: Set<String>?) {
        knownDevices.add(address)
        if (filter != null && filter.none { it.equals(address, ignoreCase = true) } &&
            resolveTrackedId(address, tracked.value) == null) return
        recordSighting(address, rssi, device)
    }

    /** One advertisement seen by the presence scan ([app.voice2.ProxyScanCallback]); an address awaited in [pending] is no longer awaited. */
    fun reportDevice(address: String, rssi: Int, device: BluetoothDevice?, pending: MutableSet<String>?, awaited: Boolean) {
        if (awaited) pending?.remove(address)
        recordSighting(address, rssi, device)
    }

    /** One advertisement of [address]: a tracked phone heard at or above the threshold is present. */
    fun recordSighting(address: String, rssi: Int, device: BluetoothDevice? = null) {
        if (!isRunning) return
        val id = resolveTrackedId(address, tracked.value) ?: return
        val now = System.currentTimeMillis()
        synchronized(this) { lastAdvert[id] = now to rssi }
        recordTime(now, id)
        if (rssi >= rssiThreshold()) markPresent(now, id)
    }

    /** A tracked phone was heard at [now]: the tracked phones are no longer all silent. */
    fun recordTime(now: Long, address: String) {
        if (resolveTrackedId(address, tracked.value) == null) return
        silentStartMillis = 0L
        deviceActive = true
        lastScanTimestamp = now
    }

    /** A reachability probe ([GattProbeCallback]) reached the phone: it is present. */
    fun markReachable(address: String) {
        val id = resolveTrackedId(address, tracked.value) ?: return
        markPresent(System.currentTimeMillis(), id)
    }

    /** The phone's name and address for the log. */
    fun describeDevice(address: String): String =
        tracked.value[resolveTrackedId(address, tracked.value) ?: address]?.name?.takeIf { it.isNotBlank() }?.let { "$it ($address)" } ?: address

    /** Whether the phone's fresh advertisements are below the RSSI threshold (an ACL link then does not count). */
    fun advertsBelowThreshold(now: Long, id: String): Boolean = synchronized(this) {
        val (at, rssi) = lastAdvert[id] ?: return false
        now - at < FRESH_ADVERT_MS && rssi < rssiThreshold()
    }

    /** The phone is present here, unless another satellite holds it; the first time, this satellite claims it. */
    fun markPresent(now: Long, id: String) {
        val claimRssi = synchronized(this) {
            if (claimArbiter?.isYielded(addressNumber(id)) == true) return
            lastPresent[id] = now
            if (presenceStates.value[id] == true) return
            presentSince[id] = now
            lastAdvert[id]?.second ?: 0
        }
        presenceStates.update { it + (id to true) }
        Log.i(TAG, "$id present")
        claimArbiter?.hold(addressNumber(id), claimRssi)
        sendClaim("AVA_CLAIM:$selfId:${addressNumber(id)}:$claimRssi:0:")
        onClaimsChanged?.invoke()
    }

    /** A tracked phone bonded with this device. */
    fun onBonded(address: String) {
        val id = resolveTrackedId(address, tracked.value) ?: return
        tracked.update { devices -> devices[id]?.let { devices + (id to it.copy(bonded = true)) } ?: devices }
        storeTrackedDevices(prefs, tracked.value)
    }

    /**
     * Attaches the IRK that the system's bond store (the Bluetooth stack's config file, readable
     * with root) holds for [address] to the tracked phone, so its private addresses resolve
     * ([app.bridge.TaskDispatcher] kind 27). The IRK is the first 16 bytes of the bond's LE_KEY_PID.
     */
    fun tryAttachIrkFromBondStore(address: String) {
        val id = resolveTrackedId(address, tracked.value) ?: return
        var section = ""
        val irk = java.io.File(BOND_STORE).readLines().firstNotNullOfOrNull { line ->
            val t = line.trim()
            if (t.startsWith("[")) section = t.trim('[', ']')
            if (section.equals(address, true) && t.startsWith("LE_KEY_PID")) t.substringAfter("=").trim().take(32) else null
        }
        if (irk == null || irk.length != 32) return
        tracked.update { devices -> devices[id]?.let { devices + (id to it.copy(irk = irk)) } ?: devices }
        storeTrackedDevices(prefs, tracked.value)
    }

    /** Gives up the claim that the arbiter just yielded to a stronger claim of another satellite ([listenForClaims]). */
    fun releaseClaim() {
        val address = claimArbiter?.lastYielded ?: return
        tracked.value.keys.firstOrNull { addressNumber(it) == address }?.let { releaseClaim(it) }
    }

    /** Gives up this satellite's claim of [id]: the phone is no longer present here, and the others are told. */
    fun releaseClaim(id: String) {
        val held = synchronized(this) { System.currentTimeMillis() - (presentSince.remove(id) ?: System.currentTimeMillis()) }
        presenceStates.update { it + (id to false) }
        if (claimArbiter?.drop(addressNumber(id)) == true) sendClaim("AVA_RELEASE:$selfId:${addressNumber(id)}:0:$held:")
        onClaimsChanged?.invoke()
    }

    private fun checkAway(now: Long) {
        val away = synchronized(this) {
            presenceStates.value.filter { (id, present) -> present && now - (lastPresent[id] ?: 0L) > awayDelayMs() }.keys
        }
        if (away.isNotEmpty() && claimedSlots().size == away.size && silentStartMillis == 0L) {
            silentStartMillis = now
            deviceActive = false
        }
        for (id in away) {
            Log.i(TAG, "$id away")
            releaseClaim(id)
        }
    }

    /** The addresses claims go to: the claim_address setting, or each interface's broadcast address. */
    fun broadcastAddresses(): List<InetAddress> {
        val configured = prefs.getString("claim_address", "").orEmpty()
        if (configured.isNotBlank()) return listOf(InetAddress.getByName(configured))
        return runCatching {
            NetworkInterface.getNetworkInterfaces().toList().flatMap { it.interfaceAddresses.mapNotNull { address -> address.broadcast } }
        }.getOrDefault(emptyList())
    }

    private fun sendClaim(text: String) {
        scope.launch(Dispatchers.IO) { broadcastClaimPacket(this@BlePresenceAdvertiser, text.toByteArray(Charsets.UTF_8)) }
    }

    /** Advertises the current [slots] over BLE, or stops advertising when there are none. */
    fun syncSlots() {
        stopAdvertising()
        val slots = slotSource()
        if (slots.isEmpty() || !isRunning) return
        val advertiser = adapter()?.bluetoothLeAdvertiser ?: return
        // Manufacturer data (the company id reserved for tests): each slot's address, six bytes, as many as fit.
        val payload = slots.take(MAX_ADVERTISED_SLOTS).flatMap { slot -> slot.split(":").map { it.toInt(16).toByte() } }.toByteArray()
        stopRequested = false
        startPending = true
        advertiser.startAdvertising(
            AdvertiseSettings.Builder().setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER).setConnectable(false).build(),
            AdvertiseData.Builder().addManufacturerData(ADVERTISED_COMPANY_ID, payload).build(),
            advertiseCallback,
        )
    }

    /** Stops the BLE advertising; a start still pending is stopped when its result comes ([BleAdvertiseCallback]). */
    fun stopAdvertising() {
        if (startPending) {
            stopRequested = true
            return
        }
        if (!advertising) return
        runCatching { adapter()?.bluetoothLeAdvertiser?.stopAdvertising(advertiseCallback) }
        advertising = false
        stopRequested = false
    }

    companion object {
        private const val TAG = "BluetoothPresence"
        const val DEFAULT_CLAIM_PORT = 19851
        const val DEFAULT_RSSI_THRESHOLD = -85
        const val DEFAULT_AWAY_DELAY_SECONDS = 60
        const val DEFAULT_SCAN_INTERVAL_SECONDS = 5
        private const val FRESH_ADVERT_MS = 10_000L
        private const val ADVERTISED_COMPANY_ID = 0xFFFF
        private const val MAX_ADVERTISED_SLOTS = 4

        /** The presence of the satellite that [service] runs; with none running, one over the tracked phones of the settings. */
        @JvmStatic
        fun forService(service: com.example.ava.services.VoiceSatelliteService): BlePresenceAdvertiser =
            service._voiceSatellite.value?.bluetooth?.advertiser ?: BlePresenceAdvertiser(service, service.scope, "")

        /** The tracked phones of the settings [prefs], by address. */
        fun readTrackedDevices(prefs: SharedPreferences): Map<String, TrackedDevice> =
            runCatching {
                Gson().fromJson<Map<String, TrackedDevice>>(prefs.getString("tracked_devices", null) ?: return emptyMap(), CapabilityTypeToken().type)
            }.getOrNull() ?: emptyMap()

        fun storeTrackedDevices(prefs: SharedPreferences, devices: Map<String, TrackedDevice>) {
            prefs.edit().putString("tracked_devices", Gson().toJson(devices)).apply()
        }

        /** "AA:BB:CC:DD:EE:FF" as the number the claims carry. */
        fun addressNumber(address: String): Long = address.replace(":", "").toLong(16)

        const val BOND_STORE = "/data/misc/bluedroid/bt_config.conf"

        /** The tracked phone [address] belongs to: its own address, or the phone whose IRK resolves it; else null. */
        @JvmStatic
        fun resolveTrackedId(address: String, devices: Map<String, TrackedDevice>): String? {
            devices.keys.firstOrNull { it.equals(address, ignoreCase = true) }?.let { return it }
            return devices.entries.firstOrNull { (_, device) -> device.irk.isNotBlank() && resolvesRpa(device.irk, address) }?.key
        }

        /**
         * Whether [address] is a resolvable private address made with [irkHex] (the IRK as hex, most significant byte
         * first): its top 24 bits (prand, top two bits 01) hash under the IRK, ah(k, r) = AES-128(k, 0^104 || r) mod 2^24,
         * to its low 24 bits.
         */
        fun resolvesRpa(irkHex: String, address: String): Boolean {
            val bytes = runCatching { address.split(":").map { it.toInt(16).toByte() } }.getOrNull() ?: return false
            val irk = runCatching { irkHex.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }.getOrNull() ?: return false
            if (bytes.size != 6 || irk.size != 16 || (bytes[0].toInt() and 0xC0) != 0x40) return false
            val cipher = javax.crypto.Cipher.getInstance("AES/ECB/NoPadding")
                .apply { init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(irk, "AES")) }
            val hash = cipher.doFinal(ByteArray(13) + bytes.subList(0, 3).toByteArray())
            return hash.copyOfRange(13, 16).contentEquals(bytes.subList(3, 6).toByteArray())
        }
    }
}
