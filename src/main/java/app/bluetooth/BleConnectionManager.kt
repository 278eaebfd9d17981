package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Build
import android.util.Log
import api.messages.BluetoothDeviceRequestType
import api.messages.BluetoothScannerMode
import com.example.esphomeproto.api.BluetoothConnectionsFreeResponse
import com.example.esphomeproto.api.BluetoothDeviceClearCacheResponse
import com.example.esphomeproto.api.BluetoothDevicePairingResponse
import com.example.esphomeproto.api.BluetoothDeviceUnpairingResponse
import com.example.esphomeproto.api.BluetoothGATTReadDescriptorRequest
import com.example.esphomeproto.api.BluetoothGATTWriteDescriptorRequest
import com.example.esphomeproto.api.BluetoothScannerSetModeRequest
import com.example.esphomeproto.api.BluetoothDeviceRequest
import com.example.esphomeproto.api.BluetoothGATTCharacteristic
import com.example.esphomeproto.api.BluetoothGATTDescriptor
import com.example.esphomeproto.api.BluetoothGATTErrorResponse
import com.example.esphomeproto.api.BluetoothGATTGetServicesDoneResponse
import com.example.esphomeproto.api.BluetoothGATTGetServicesRequest
import com.example.esphomeproto.api.BluetoothGATTGetServicesResponse
import com.example.esphomeproto.api.BluetoothGATTNotifyRequest
import com.example.esphomeproto.api.BluetoothGATTNotifyResponse
import com.example.esphomeproto.api.BluetoothGATTWriteRequest
import com.example.esphomeproto.api.BluetoothGATTService
import com.example.esphomeproto.api.BluetoothGATTReadRequest
import com.example.esphomeproto.api.BluetoothLERawAdvertisement
import com.example.esphomeproto.api.BluetoothLERawAdvertisementsResponse
import com.example.esphomeproto.api.SubscribeBluetoothConnectionsFreeRequest
import com.example.esphomeproto.api.SubscribeBluetoothLEAdvertisementsRequest
import com.example.esphomeproto.api.UnsubscribeBluetoothLEAdvertisementsRequest
import com.example.esphomeproto.api.bluetoothDeviceConnectionResponse
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import app.voice2.BluetoothController
import app.voice2.satelliteJobLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/**
 * The Bluetooth proxy's requests: while Home Assistant subscribes to advertisements, every one the
 * satellite's proxy scan ([BluetoothController.startProxyScan]) sees goes to it raw; its connect,
 * disconnect, service, read, write, notify, descriptor, pairing and cache requests go to the
 * platform's GATT client, one connect at a time (the slot), and the GATT callbacks
 * ([ProxyGattCallback]) come back to Home Assistant through [replyHandler]. Its scanner mode is
 * Home Assistant's to change.
 */
@SuppressLint("MissingPermission")
class BleConnectionManager(
    val context: Context,
    val scope: CoroutineScope,
    val replyHandler: suspend (MessageLite) -> Unit,
) {
    /** Guards [connections], [retryAfter], [pending] and the slot. */
    val mutex = Mutex()
    val connections = mutableMapOf<Long, GattConnection>()
    /** When a connect to an address was refused by the local stack (ms), as [GattStateChangeJob] records it. */
    val retryAfter = mutableMapOf<Long, Long>()
    /** The proxy's options; without any the MTU asked for is 185. */
    var settings: Options? = null

    fun interface Options {
        fun largeMtuEnabled(): Boolean
    }

    /** The satellite's Bluetooth, whose proxy scan feeds the advertisement subscription. */
    @Volatile
    var scanOwner: BluetoothController? = null

    private val pending = ArrayDeque<Long>()
    private var connecting: Long? = null
    @Volatile
    private var connectionsFreeSubscribed = false

    /** Answers the proxy requests among the client's messages; others are left alone. */
    suspend fun handleMessage(message: MessageLite) {
        when (message) {
            is SubscribeBluetoothLEAdvertisementsRequest ->
                scanOwner?.startProxyScan { result, _ -> forwardAdvertisements(listOf(result as ScanResult)) }
                    ?: Log.w("BluetoothProxy", "No Bluetooth owner to scan")
            is SubscribeBluetoothConnectionsFreeRequest -> {
                connectionsFreeSubscribed = true
                sendConnectionsFree()
            }
            is UnsubscribeBluetoothLEAdvertisementsRequest -> scanOwner?.endProxyScan()
            is BluetoothScannerSetModeRequest -> scanOwner?.let { owner ->
                owner.satellite.scannerModeOverride = message.mode
                if (owner.proxyScanJob?.isActive == true) owner.restartProxyScan(false) else satelliteJobLambda(2, owner.satellite)
            }
            is BluetoothDeviceRequest -> when (message.requestType) {
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT,
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITH_CACHE,
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITHOUT_CACHE -> {
                    mutex.withLock { pending.addLast(message.address) }
                    processPendingConnections()
                }
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_DISCONNECT -> disconnect(message.address)
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_PAIR -> scope.launch(Dispatchers.IO) { pair(message.address) }
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_UNPAIR -> unpair(message.address)
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CLEAR_CACHE -> clearCache(message.address)
                else -> Unit
            }
            is BluetoothGATTGetServicesRequest -> {
                val gatt = mutex.withLock { connections[message.address]?.gatt }
                if (gatt == null) {
                    sendCharacteristicStatus(message.address, 0, BluetoothGatt.GATT_FAILURE)
                    return
                }
                val response = BluetoothGATTGetServicesResponse.newBuilder().setAddress(message.address)
                for (service in gatt.services) response.addServices(describeService(service))
                replyHandler(response.build())
                replyHandler(BluetoothGATTGetServicesDoneResponse.newBuilder().setAddress(message.address).build())
            }
            is BluetoothGATTReadRequest -> {
                val (gatt, characteristic) = findCharacteristic(message.address, message.handle)
                if (gatt == null || characteristic == null || !gatt.readCharacteristic(characteristic)) {
                    sendCharacteristicStatus(message.address, message.handle, BluetoothGatt.GATT_FAILURE)
                }
            }
            is BluetoothGATTWriteRequest -> {
                val (gatt, characteristic) = findCharacteristic(message.address, message.handle)
                val type = if (message.response) BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                val started = gatt != null && characteristic != null && if (Build.VERSION.SDK_INT >= 33) {
                    gatt.writeCharacteristic(characteristic, message.data.toByteArray(), type) == BluetoothStatusCodes.SUCCESS
                } else {
                    @Suppress("DEPRECATION")
                    characteristic.setValue(message.data.toByteArray())
                    characteristic.writeType = type
                    @Suppress("DEPRECATION")
                    gatt.writeCharacteristic(characteristic)
                }
                if (!started) sendCharacteristicStatus(message.address, message.handle, BluetoothGatt.GATT_FAILURE)
            }
            is BluetoothGATTNotifyRequest -> {
                val (gatt, characteristic) = findCharacteristic(message.address, message.handle)
                if (gatt == null || characteristic == null || !gatt.setCharacteristicNotification(characteristic, message.enable)) {
                    sendCharacteristicStatus(message.address, message.handle, BluetoothGatt.GATT_FAILURE)
                    return
                }
                mutex.withLock {
                    connections[message.address]?.notifyHandles?.let { if (message.enable) it.add(message.handle) else it.remove(message.handle) }
                }
                // The device sends only once its client configuration descriptor says so.
                characteristic.getDescriptor(CLIENT_CONFIGURATION)?.let {
                    val value = when {
                        !message.enable -> BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                        characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0 -> BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        else -> BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        gatt.writeDescriptor(it, value)
                    } else {
                        @Suppress("DEPRECATION")
                        it.setValue(value)
                        @Suppress("DEPRECATION")
                        gatt.writeDescriptor(it)
                    }
                }
                replyHandler(BluetoothGATTNotifyResponse.newBuilder().setAddress(message.address).setHandle(message.handle).build())
            }
            is BluetoothGATTReadDescriptorRequest -> {
                val (gatt, descriptor) = findDescriptor(message.address, message.handle)
                if (gatt == null || descriptor == null || !gatt.readDescriptor(descriptor)) {
                    sendCharacteristicStatus(message.address, message.handle, BluetoothGatt.GATT_FAILURE)
                }
            }
            is BluetoothGATTWriteDescriptorRequest -> {
                val (gatt, descriptor) = findDescriptor(message.address, message.handle)
                val started = gatt != null && descriptor != null && if (Build.VERSION.SDK_INT >= 33) {
                    gatt.writeDescriptor(descriptor, message.data.toByteArray()) == BluetoothStatusCodes.SUCCESS
                } else {
                    @Suppress("DEPRECATION")
                    descriptor.setValue(message.data.toByteArray())
                    @Suppress("DEPRECATION")
                    gatt.writeDescriptor(descriptor)
                }
                if (!started) sendCharacteristicStatus(message.address, message.handle, BluetoothGatt.GATT_FAILURE)
            }
        }
    }

    /**
     * Bonds with the device: already bonded answers at once; else the bond is asked for and the
     * answer waits (up to [PAIR_TIMEOUT_MS]) until the bond is made or dropped.
     */
    private suspend fun pair(address: Long) {
        val device = adapter()?.getRemoteDevice(describeAddress(address))
        var paired = device?.bondState == BluetoothDevice.BOND_BONDED
        if (device != null && !paired && device.createBond()) {
            paired = withTimeoutOrNull(PAIR_TIMEOUT_MS) {
                var state = device.bondState
                while (state != BluetoothDevice.BOND_BONDED) {
                    delay(100)
                    val next = device.bondState
                    // A bond that was under way and is gone again failed.
                    if (state == BluetoothDevice.BOND_BONDING && next == BluetoothDevice.BOND_NONE) return@withTimeoutOrNull false
                    state = next
                }
                true
            } ?: false
        }
        replyHandler(
            BluetoothDevicePairingResponse.newBuilder().setAddress(address).setPaired(paired)
                .setError(if (paired) 0 else BluetoothGatt.GATT_FAILURE).build()
        )
    }

    /** Drops the bond with the device (the platform's hidden removeBond). */
    private suspend fun unpair(address: Long) {
        val device = adapter()?.getRemoteDevice(describeAddress(address))
        val removed = device != null && runCatching { device.javaClass.getMethod("removeBond").invoke(device) as Boolean }.getOrDefault(false)
        replyHandler(
            BluetoothDeviceUnpairingResponse.newBuilder().setAddress(address).setSuccess(removed)
                .setError(if (removed) 0 else BluetoothGatt.GATT_FAILURE).build()
        )
    }

    /** Clears the platform's GATT cache of the connected device (the hidden BluetoothGatt.refresh). */
    private suspend fun clearCache(address: Long) {
        val gatt = mutex.withLock { connections[address]?.gatt }
        val cleared = gatt != null && runCatching { gatt.javaClass.getMethod("refresh").invoke(gatt) as Boolean }.getOrDefault(false)
        replyHandler(
            BluetoothDeviceClearCacheResponse.newBuilder().setAddress(address).setSuccess(cleared)
                .setError(if (cleared) 0 else BluetoothGatt.GATT_FAILURE).build()
        )
    }

    /** The connected device's GATT and its descriptor of [handle] (the handle its services were described with). */
    private suspend fun findDescriptor(address: Long, handle: Int): Pair<BluetoothGatt?, BluetoothGattDescriptor?> {
        val gatt = mutex.withLock { connections[address]?.gatt }
        return gatt to gatt?.services?.flatMap { it.characteristics }?.flatMap { it.descriptors }
            ?.firstOrNull { (it.hashCode() and 0xFFFF) == handle }
    }

    /** The proxy's connections: how many are free, of how many. */
    fun gattSlots(): Pair<Int, Int> = (CONNECTION_LIMIT - connections.size).coerceAtLeast(0) to CONNECTION_LIMIT

    fun slotUsage(): Pair<Int, Int> = gattSlots()

    /** The connected device's GATT and its characteristic of [handle] (its instance id), where there are both. */
    private suspend fun findCharacteristic(address: Long, handle: Int): Pair<BluetoothGatt?, BluetoothGattCharacteristic?> {
        val gatt = mutex.withLock { connections[address]?.gatt }
        return gatt to gatt?.services?.flatMap { it.characteristics }?.firstOrNull { it.instanceId == handle }
    }

    /** A discovered service with its characteristics and their descriptors, by the handles the replies use. */
    private fun describeService(service: android.bluetooth.BluetoothGattService): BluetoothGATTService {
        val described = BluetoothGATTService.newBuilder().addAllUuid(uuidWords(service.uuid)).setHandle(service.instanceId)
        for (characteristic in service.characteristics) {
            val descriptors = characteristic.descriptors.map {
                BluetoothGATTDescriptor.newBuilder().addAllUuid(uuidWords(it.uuid)).setHandle(it.hashCode() and 0xFFFF).build()
            }
            described.addCharacteristics(
                BluetoothGATTCharacteristic.newBuilder()
                    .addAllUuid(uuidWords(characteristic.uuid))
                    .setHandle(characteristic.instanceId)
                    .setProperties(characteristic.properties)
                    .setDescriptorsList(descriptors)
                    .build()
            )
        }
        return described.build()
    }

    /** A UUID as the API carries it: the high 64 bits, then the low ones. */
    private fun uuidWords(uuid: UUID): List<Long> = listOf(uuid.mostSignificantBits, uuid.leastSignificantBits)

    private fun adapter() = context.getSystemService(BluetoothManager::class.java)?.adapter

    private fun forwardAdvertisements(results: List<ScanResult>) {
        val response = BluetoothLERawAdvertisementsResponse.newBuilder()
        for (result in results) {
            val data = result.scanRecord?.bytes ?: continue
            response.addAdvertisements(
                BluetoothLERawAdvertisement.newBuilder()
                    .setAddress(result.device.address.replace(":", "").toLong(16))
                    .setRssi(result.rssi)
                    .setData(ByteString.copyFrom(data))
                    .build()
            )
        }
        scope.launch { replyHandler(response.build()) }
    }

    /** Starts the next waiting connect when no other connect holds the slot; reports the free connections. */
    suspend fun processPendingConnections() {
        val address = mutex.withLock {
            // A connect holds the slot until it is released or its failed record is removed.
            if (connecting?.let { connections.containsKey(it) } == true) null
            else pending.removeFirstOrNull()?.also { connecting = it }
        }
        if (address != null) connect(address)
        sendConnectionsFree()
    }

    /** While Home Assistant subscribes: how many of the [CONNECTION_LIMIT] connections are free, and to whom the others are. */
    private suspend fun sendConnectionsFree() {
        if (!connectionsFreeSubscribed) return
        val allocated = mutex.withLock { connections.keys.toList() }
        replyHandler(
            BluetoothConnectionsFreeResponse.newBuilder()
                .setLimit(CONNECTION_LIMIT)
                .setFree((CONNECTION_LIMIT - allocated.size).coerceAtLeast(0))
                .addAllAllocated(allocated)
                .build()
        )
    }

    private suspend fun connect(address: Long) {
        val device = adapter()?.getRemoteDevice(describeAddress(address))
        if (device == null) {
            replyHandler(bluetoothDeviceConnectionResponse {
                this.address = address
                connected = false
                error = BluetoothGatt.GATT_FAILURE
            })
            releaseSlot()
            return
        }
        val connection = GattConnection(address, device, connectStartedAtMs = System.currentTimeMillis())
        mutex.withLock { connections[address] = connection }
        scope.launch(Dispatchers.IO) {
            if (!connectSession(connection, "request", false)) resetConnection(connection, "connect timed out", false)
        }
    }

    /**
     * Connects the device of [target] ([auto]: the platform's auto-connect) and waits until its first
     * state change, up to [CONNECT_TIMEOUT_MS]; true when it connected.
     */
    suspend fun connectSession(target: GattConnection, reason: String, auto: Boolean): Boolean {
        Log.d("BluetoothProxy", "Connecting to ${describeAddress(target.address)} ($reason)")
        val gatt = target.device.connectGatt(context, auto, ProxyGattCallback(this, target.address), BluetoothDevice.TRANSPORT_LE)
        mutex.withLock { target.gatt = gatt }
        return withTimeoutOrNull(CONNECT_TIMEOUT_MS) { target.firstStateChange.await() } ?: false
    }

    /**
     * Lets the device of [connection] go ([reason] for the log): with [reconnect] it connects again
     * on the same record; else the record is dropped, Home Assistant is told and the slot is freed.
     */
    suspend fun resetConnection(connection: GattConnection, reason: String, reconnect: Boolean) {
        val gatt = mutex.withLock {
            if (connections[connection.address] !== connection) return
            if (!reconnect) connections.remove(connection.address)
            connection.gatt.also { connection.gatt = null }
        }
        Log.w("BluetoothProxy", "Resetting ${describeAddress(connection.address)}: $reason")
        gatt?.let {
            runCatching { it.disconnect() }
            runCatching { it.close() }
        }
        if (reconnect) {
            connectSession(connection, reason, true)
            return
        }
        replyHandler(bluetoothDeviceConnectionResponse {
            address = connection.address
            connected = false
            error = BluetoothGatt.GATT_FAILURE
        })
        releaseSlot()
    }

    /** Frees the connect slot (services discovered or connect failed) and starts the next connect. */
    suspend fun releaseSlot() {
        mutex.withLock { connecting = null }
        processPendingConnections()
    }

    /** Connects again, each on a new GATT, the devices retained after an unexpected disconnect. */
    suspend fun reconnect() {
        val retained = mutex.withLock { connections.values.filter { it.everConnected && !it.connected } }
        for (connection in retained) resetConnection(connection, "reconnect", true)
    }

    /** Reconnects on the retained GATT after an unexpected disconnect, unless it was replaced. */
    suspend fun attemptReconnect(address: Long, gatt: BluetoothGatt) {
        val connection = mutex.withLock { connections[address] }
        if (connection == null || connection.gatt !== gatt || connection.connected) return
        connection.reconnecting = true
        connection.reconnectStartedAtMs = System.currentTimeMillis()
        Log.d("BluetoothProxy", "Reconnecting to ${describeAddress(address)}")
        gatt.connect()
    }

    private suspend fun disconnect(address: Long) {
        val (connection, heldSlot) = mutex.withLock {
            connections.remove(address) to (connecting == address).also { if (it) connecting = null }
        }
        connection?.gatt?.let {
            runCatching { it.disconnect() }
            runCatching { it.close() }
        }
        replyHandler(bluetoothDeviceConnectionResponse {
            this.address = address
            connected = false
        })
        if (heldSlot) processPendingConnections() else sendConnectionsFree()
    }

    /** Lets every device go, each reported to Home Assistant as disconnected. */
    suspend fun disconnectAll() {
        for (address in mutex.withLock { connections.keys.toList() }) disconnect(address)
    }

    /** Home Assistant is gone: the scan stops, every device is let go and the subscriptions end. */
    suspend fun reset() {
        scanOwner?.endProxyScan()
        scanOwner?.satellite?.scannerModeOverride = null
        connectionsFreeSubscribed = false
        val dropped = mutex.withLock {
            pending.clear()
            connecting = null
            connections.values.toList().also { connections.clear() }
        }
        for (connection in dropped) {
            connection.gatt?.let {
                runCatching { it.disconnect() }
                runCatching { it.close() }
            }
        }
    }

    /** A failed GATT operation on [handle] of the device at [address]. */
    suspend fun sendCharacteristicStatus(address: Long, handle: Int, status: Int) {
        replyHandler(
            BluetoothGATTErrorResponse.newBuilder().setAddress(address).setHandle(handle).setError(status).build()
        )
    }

    suspend fun sendWriteResponse(deviceId: Long, characteristic: BluetoothGattCharacteristic, status: Int) =
        CharacteristicReplyJob(1, characteristic, status, this, deviceId).invoke()

    suspend fun sendDescriptorWrite(deviceId: Long, descriptor: BluetoothGattDescriptor, status: Int) =
        DescriptorReplyJob(1, descriptor, status, this, deviceId).invoke()

    suspend fun sendMtuChanged(deviceId: Long, gatt: BluetoothGatt, mtu: Int, status: Int) =
        MtuChangeJob(status, deviceId, mtu, this, gatt).invoke()

    suspend fun sendConnectionStateChange(deviceId: Long, gatt: BluetoothGatt, status: Int, newState: Int) =
        GattStateChangeJob(newState, status, deviceId, gatt, this).invoke()

    companion object {
        /** How many devices the proxy keeps connected at once, as Home Assistant is told. */
        const val CONNECTION_LIMIT = 3
        /** How long a connect and a pairing may take. */
        const val CONNECT_TIMEOUT_MS = 20_000L
        const val PAIR_TIMEOUT_MS = 30_000L

        /** The descriptor that turns a characteristic's notifications and indications on and off. */
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The MAC address in its usual form, e.g. 0xA4C138000001 as A4:C1:38:00:00:01. */
        fun describeAddress(address: Long): String =
            (5 downTo 0).joinToString(":") { "%02X".format((address ushr (it * 8)) and 0xff) }
    }
}
