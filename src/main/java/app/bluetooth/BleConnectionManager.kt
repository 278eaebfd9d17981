package app.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.util.Log
import api.messages.BluetoothDeviceRequestType
import com.example.esphomeproto.api.BluetoothConnectionsFreeResponse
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
import com.example.esphomeproto.api.BluetoothGATTNotifyDataResponse
import com.example.esphomeproto.api.BluetoothGATTReadRequest
import com.example.esphomeproto.api.BluetoothLERawAdvertisement
import com.example.esphomeproto.api.BluetoothLERawAdvertisementsResponse
import com.example.esphomeproto.api.SubscribeBluetoothConnectionsFreeRequest
import com.example.esphomeproto.api.SubscribeBluetoothLEAdvertisementsRequest
import com.example.esphomeproto.api.UnsubscribeBluetoothLEAdvertisementsRequest
import com.example.esphomeproto.api.bluetoothDeviceConnectionResponse
import com.example.esphomeproto.api.bluetoothGATTWriteResponse
import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/**
 * The Bluetooth proxy's requests: while Home Assistant subscribes to advertisements, every one the
 * platform's scan sees goes to it raw; its connect, disconnect, service, read, write and notify
 * requests go to the platform's GATT client, one connect at a time (the slot), and the GATT
 * callbacks ([ProxyGattCallback]) come back to Home Assistant through [replyHandler].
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

    private val pending = ArrayDeque<Long>()
    private var connecting: Long? = null
    @Volatile
    private var advertisementScan: ScanCallback? = null
    @Volatile
    private var connectionsFreeSubscribed = false

    /** Answers the proxy requests among the client's messages; others are left alone. */
    suspend fun handleMessage(message: MessageLite) {
        when (message) {
            is SubscribeBluetoothLEAdvertisementsRequest -> startAdvertisementScan()
            is SubscribeBluetoothConnectionsFreeRequest -> {
                connectionsFreeSubscribed = true
                sendConnectionsFree()
            }
            is UnsubscribeBluetoothLEAdvertisementsRequest -> advertisementScan?.let {
                advertisementScan = null
                adapter()?.bluetoothLeScanner?.stopScan(it)
            }
            is BluetoothDeviceRequest -> when (message.requestType) {
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT,
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITH_CACHE,
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_CONNECT_V3_WITHOUT_CACHE -> {
                    mutex.withLock { pending.addLast(message.address) }
                    processPendingConnections()
                }
                BluetoothDeviceRequestType.BLUETOOTH_DEVICE_REQUEST_TYPE_DISCONNECT -> disconnect(message.address)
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
        }
    }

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

    private fun startAdvertisementScan() {
        if (advertisementScan != null) return
        val scanner = adapter()?.bluetoothLeScanner
        if (scanner == null) {
            Log.w("BluetoothProxy", "No LE scanner; Bluetooth is off")
            return
        }
        val callback = object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) = forwardAdvertisements(listOf(result))

            override fun onBatchScanResults(results: MutableList<ScanResult>) = forwardAdvertisements(results)
        }
        advertisementScan = callback
        scanner.startScan(null, ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback)
    }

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
        Log.d("BluetoothProxy", "Connecting to ${describeAddress(address)}")
        val gatt = device.connectGatt(context, false, ProxyGattCallback(this, address), BluetoothDevice.TRANSPORT_LE)
        mutex.withLock { connection.gatt = gatt }
    }

    /** Frees the connect slot (services discovered or connect failed) and starts the next connect. */
    suspend fun releaseSlot() {
        mutex.withLock { connecting = null }
        processPendingConnections()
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
        val connection = mutex.withLock { connections.remove(address) }
        connection?.gatt?.let {
            runCatching { it.disconnect() }
            runCatching { it.close() }
        }
        replyHandler(bluetoothDeviceConnectionResponse {
            this.address = address
            connected = false
        })
        sendConnectionsFree()
    }

    /** Home Assistant is gone: the scan stops, every device is let go and the subscriptions end. */
    suspend fun reset() {
        advertisementScan?.let {
            advertisementScan = null
            adapter()?.bluetoothLeScanner?.stopScan(it)
        }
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

    suspend fun sendWriteResponse(deviceId: Long, characteristic: BluetoothGattCharacteristic, status: Int) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            sendCharacteristicStatus(deviceId, characteristic.instanceId, status)
            return
        }
        replyHandler(bluetoothGATTWriteResponse {
            address = deviceId
            handle = characteristic.instanceId
        })
    }

    suspend fun sendNotify(deviceId: Long, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
        replyHandler(
            BluetoothGATTNotifyDataResponse.newBuilder()
                .setAddress(deviceId)
                .setHandle(characteristic.instanceId)
                .setData(ByteString.copyFrom(value))
                .build()
        )
    }

    suspend fun sendDescriptorWrite(deviceId: Long, descriptor: BluetoothGattDescriptor, status: Int) =
        DescriptorReplyJob(1, descriptor, status, this, deviceId).invoke()

    suspend fun sendMtuChanged(deviceId: Long, gatt: BluetoothGatt, mtu: Int, status: Int) =
        MtuChangeJob(status, deviceId, mtu, this, gatt).invoke()

    suspend fun sendConnectionStateChange(deviceId: Long, gatt: BluetoothGatt, status: Int, newState: Int) =
        GattStateChangeJob(newState, status, deviceId, gatt, this).invoke()

    companion object {
        /** How many devices the proxy keeps connected at once, as Home Assistant is told. */
        const val CONNECTION_LIMIT = 3

        /** The descriptor that turns a characteristic's notifications and indications on and off. */
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The MAC address in its usual form, e.g. 0xA4C138000001 as A4:C1:38:00:00:01. */
        fun describeAddress(address: Long): String =
            (5 downTo 0).joinToString(":") { "%02X".format((address ushr (it * 8)) and 0xff) }
    }
}
