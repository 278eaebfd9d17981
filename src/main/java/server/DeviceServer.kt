package server

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Listening socket of the device plus the single client attached to it.
 */
class DeviceServer(
    val data: ByteArray?,
    val deviceName: String,
    val macAddress: String,
) : AutoCloseable {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val serverSocket = AtomicReference<ServerSocket?>(null)

    val socketState = MutableStateFlow<ClientConnection?>(null)

    val sessionCounter = AtomicLong(0L)

    /**
     * True while a client holds the slot.
     */
    val socketFlow: Flow<Boolean> = socketState.map { it != null }

    override fun close() {
        // Clearing before closing means a concurrent close or session end closes each client only
        // once.
        socketState.getAndUpdate { null }?.close()
        serverSocket.getAndSet(null)?.close()
    }
}
