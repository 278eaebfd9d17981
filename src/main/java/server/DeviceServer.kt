package server

import android.os.Build
import com.example.esphomeproto.api.DeviceInfoResponse
import com.google.protobuf.MessageLite
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Listening socket of the device plus the single client attached to it.
 */
class DeviceServer(
    /** The Noise PSK; without one the server speaks plaintext. */
    val encryptionKey: ByteArray?,
    val deviceName: String,
    val macAddress: String,
    val port: Int = DEFAULT_PORT,
    val voiceAssistantFeatureFlags: Int = VOICE_ASSISTANT_FEATURES,
    /** Stores a key that Home Assistant sets (base64); the server uses it from its next start. */
    val saveEncryptionKey: (suspend (String) -> Unit)? = null,
) : AutoCloseable {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val serverSocket = AtomicReference<ServerSocket?>(null)

    val connection = MutableStateFlow<ClientConnection?>(null)

    val connectionCounter = AtomicLong(0L)

    /**
     * True while a client holds the slot.
     */
    val socketFlow: Flow<Boolean> = connection.map { it != null }

    /** Runs the clients' readers; cancelled by [close]. */
    val scope = CoroutineScope(SupervisorJob() + dispatcher)

    val deviceInfo: DeviceInfoResponse = DeviceInfoResponse.newBuilder()
        .setName(deviceName)
        .setFriendlyName(deviceName)
        .setMacAddress(macAddress)
        .setBluetoothMacAddress(macAddress)
        .setModel(Build.MODEL ?: "")
        .applyDefaultManufacturer()
        .applyDefaultElsabexVersion()
        .applyFullBluetoothProxyFeatureFlags()
        .setVoiceAssistantFeatureFlags(voiceAssistantFeatureFlags)
        // Home Assistant may set a key (NoiseEncryptionSetKeyRequest), which the server stores.
        .setApiEncryptionSupported(true)
        .resetUsesPassword()
        .build()

    /** Sends to the current client; null when there is none. */
    suspend fun sendMessage(message: MessageLite): Unit? {
        val client = connection.value ?: return null
        client.sendMessage(message)
        return Unit
    }

    suspend fun handleConnection(collector: FlowCollector<Any>, connection: ClientConnection, id: Long) {
        collector.emitAll(clientSession(connection, id))
    }

    fun onConnectionClosed(connection: ClientConnection, id: Long) {
        connection.close()
        this.connection.compareAndSet(connection, null)
    }

    override fun close() {
        // Clearing before closing means a concurrent close or session end closes each client only
        // once.
        connection.getAndUpdate { null }?.close()
        serverSocket.getAndSet(null)?.close()
        scope.cancel()
    }

    companion object {
        /** The usual port of the device API. */
        const val DEFAULT_PORT = 6053

        /** Voice assistant, speaker, API audio, timers and announcements. */
        const val VOICE_ASSISTANT_FEATURES = 1 or 2 or 4 or 8 or 16
    }
}
