package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.util.Log
import claims.ClaimMessageType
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
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.SocketException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Bluetooth presence of the tracked phones: a phone is present while the scan hears it (by its address, or by a
 * resolvable private address that its IRK resolves) at or above the RSSI threshold, and away after the away delay
 * without such a sighting. The satellite claims each present phone over UDP (`AVA_CLAIM:`) and honours a stronger
 * claim of another satellite by releasing its own (`AVA_RELEASE:`): the phone is then present there, not here.
 *
 * Its settings are the preferences "bluetooth_settings": detect_enabled, tracked_devices (a JSON map of
 * [TrackedDevice] by address), rssi_threshold, away_delay_seconds, claim_port and claim_address (where claims go;
 * blank sends them to the broadcast address of each network interface).
 */
class BlePresenceAdvertiser(val appContext: Context, private val scope: CoroutineScope, selfName: String) {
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

    /** Per phone: the time and RSSI of its last advertisement, the time it was last seen present, since when. */
    private val lastAdvert = HashMap<String, Pair<Long, Int>>()
    private val lastPresent = HashMap<String, Long>()
    private val presentSince = HashMap<String, Long>()

    /** Phones whose claim this satellite yielded, with the satellite it yielded to, until that one releases them. */
    private val yieldedTo = HashMap<String, String>()

    private var scan: ScanCallback? = null
    private var receiver: BluetoothPresenceReceiver? = null
    private var awayJob: Job? = null

    fun isPresenceEnabled(): Boolean = prefs.getBoolean("detect_enabled", false)

    private fun rssiThreshold(): Int = prefs.getInt("rssi_threshold", DEFAULT_RSSI_THRESHOLD)

    private fun awayDelayMs(): Long = prefs.getInt("away_delay_seconds", DEFAULT_AWAY_DELAY_SECONDS) * 1000L

    private fun loadTrackedDevices(): Map<String, TrackedDevice> =
        runCatching {
            Gson().fromJson<Map<String, TrackedDevice>>(prefs.getString("tracked_devices", null) ?: return emptyMap(), CapabilityTypeToken().type)
        }.getOrNull() ?: emptyMap()

    /** Starts the scan, the claim listener and the away check while presence detection is on; all stop with the scope. */
    fun start() {
        if (!isPresenceEnabled()) return
        scope.launch(Dispatchers.IO) { listenForClaims() }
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
        val scanner = appContext.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner
        if (scanner == null) {
            Log.w(TAG, "No LE scanner; Bluetooth is off")
        } else {
            val callback = object : ScanCallback() {
                override fun onScanResult(callbackType: Int, result: ScanResult) = recordSighting(result.device.address, result.rssi)

                override fun onBatchScanResults(results: MutableList<ScanResult>) {
                    for (result in results) recordSighting(result.device.address, result.rssi)
                }

                override fun onScanFailed(errorCode: Int) {
                    Log.e(TAG, "presence scan failed: $errorCode")
                }
            }
            scan = callback
            scanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build(), callback)
        }
        scope.coroutineContext.job.invokeOnCompletion { stop() }
    }

    fun stop() {
        scan?.let { runCatching { appContext.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner?.stopScan(it) } }
        scan = null
        receiver?.let { runCatching { appContext.unregisterReceiver(it) } }
        receiver = null
        awayJob?.cancel()
        udpSocket?.close()
        udpSocket = null
    }

    /** One advertisement of [address]: a tracked phone heard at or above the threshold is present. */
    fun recordSighting(address: String, rssi: Int) {
        val id = resolveTrackedId(address, tracked.value) ?: return
        val now = System.currentTimeMillis()
        synchronized(this) { lastAdvert[id] = now to rssi }
        if (rssi >= rssiThreshold()) markPresent(now, id)
    }

    /** Whether the phone's fresh advertisements are below the RSSI threshold (an ACL link then does not count). */
    fun advertsBelowThreshold(now: Long, id: String): Boolean = synchronized(this) {
        val (at, rssi) = lastAdvert[id] ?: return false
        now - at < FRESH_ADVERT_MS && rssi < rssiThreshold()
    }

    /** The phone is present here, unless another satellite holds it; the first time, this satellite claims it. */
    fun markPresent(now: Long, id: String) {
        val claimRssi = synchronized(this) {
            if (yieldedTo.containsKey(id)) return
            lastPresent[id] = now
            if (presenceStates.value[id] == true) return
            presentSince[id] = now
            lastAdvert[id]?.second ?: 0
        }
        presenceStates.update { it + (id to true) }
        Log.i(TAG, "$id present")
        claimArbiter?.hold(addressNumber(id), claimRssi)
        sendClaim("AVA_CLAIM:$selfId:${addressNumber(id)}:$claimRssi:0:")
    }

    /** A tracked phone bonded with this device. */
    fun onBonded(address: String) {
        val id = resolveTrackedId(address, tracked.value) ?: return
        tracked.update { devices -> devices[id]?.let { devices + (id to it.copy(bonded = true)) } ?: devices }
        prefs.edit().putString("tracked_devices", Gson().toJson(tracked.value)).apply()
    }

    /** Gives up this satellite's claim of [id]: the phone is no longer present here, and the others are told. */
    fun releaseClaim(id: String) {
        val held = synchronized(this) { System.currentTimeMillis() - (presentSince.remove(id) ?: System.currentTimeMillis()) }
        presenceStates.update { it + (id to false) }
        if (claimArbiter?.drop(addressNumber(id)) == true) sendClaim("AVA_RELEASE:$selfId:${addressNumber(id)}:0:$held:")
    }

    private fun checkAway(now: Long) {
        val away = synchronized(this) {
            presenceStates.value.filter { (id, present) -> present && now - (lastPresent[id] ?: 0L) > awayDelayMs() }.keys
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
        scope.launch(Dispatchers.IO) {
            val payload = text.toByteArray(Charsets.UTF_8)
            try {
                DatagramSocket().use { socket ->
                    socket.broadcast = true
                    broadcastAddresses().forEach { address -> socket.send(DatagramPacket(payload, payload.size, address, port)) }
                }
            } catch (e: Exception) {
                Log.w(TAG, "Failed to broadcast claim packet", e)
            }
        }
    }

    /** Receives the claims of the other satellites; a stronger claim of a phone this satellite holds is honoured. */
    private fun listenForClaims() {
        try {
            val socket = DatagramSocket(null).apply {
                reuseAddress = true
                broadcast = true
                bind(InetSocketAddress(this@BlePresenceAdvertiser.port))
            }
            udpSocket = socket
            val buf = ByteArray(256)
            while (scope.isActive) {
                val packet = DatagramPacket(buf, buf.size)
                socket.receive(packet)
                val claim = parseClaim(String(packet.data, 0, packet.length, Charsets.UTF_8)) ?: continue
                if (claim.senderId == selfId) continue
                val id = tracked.value.keys.firstOrNull { addressNumber(it) == claim.address } ?: continue
                if (claim.kind == ClaimMessageType.RELEASE) {
                    synchronized(this) { if (yieldedTo[id] == claim.senderId) yieldedTo.remove(id) }
                } else if (claimArbiter?.shouldYield(claim) == true) {
                    Log.i(TAG, "Yielded claim $id to ${claim.senderId}")
                    synchronized(this) { yieldedTo[id] = claim.senderId }
                    releaseClaim(id)
                }
            }
        } catch (_: SocketException) {
            Log.d(TAG, "UDP socket closed")
        } catch (e: Exception) {
            Log.w(TAG, "UDP listener error", e)
        }
    }

    companion object {
        private const val TAG = "BluetoothPresence"
        const val DEFAULT_CLAIM_PORT = 19851
        const val DEFAULT_RSSI_THRESHOLD = -85
        const val DEFAULT_AWAY_DELAY_SECONDS = 60
        private const val FRESH_ADVERT_MS = 10_000L

        /** "AA:BB:CC:DD:EE:FF" as the number the claims carry. */
        fun addressNumber(address: String): Long = address.replace(":", "").toLong(16)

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
            val cipher = Cipher.getInstance("AES/ECB/NoPadding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(irk, "AES")) }
            val hash = cipher.doFinal(ByteArray(13) + bytes.subList(0, 3).toByteArray())
            return hash.copyOfRange(13, 16).contentEquals(bytes.subList(3, 6).toByteArray())
        }
    }
}
