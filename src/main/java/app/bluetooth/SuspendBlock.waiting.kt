package app.bluetooth

import app.ava.work.HaDisconnected
import app.ava.work.HaManager
import app.ava.work.HaServerConfig
import app.voice2.CameraFeatureHost
import app.voice2.SatelliteController
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.example.ava.ui.showMessage
import com.example.esphomeproto.api.PingRequest
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Socket
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun showBluetoothHint(
    host: SatelliteController,
    message: String,
) {
    host.toastState.showMessage(
        message = message,
        durationMs = 2800L
    )
}

internal suspend fun refreshCameraEntity(
    entity: CameraEntity,
    host: CameraFeatureHost,
) {
    entity.publish(entityStateOf(host.state))
}

internal suspend fun startVoiceAction(
    args: Map<String, Any?>,
    context: Context,
) {
    val applicationContext = context.applicationContext
    // Fire-and-forget on the dispatcher's scope. The application context avoids holding an
    // Activity.
    VoiceActionDispatcher.scope.launch {
        VoiceActionDispatcher.dispatch(applicationContext, args)
    }
}

internal suspend fun setCameraEntityValue(
    key: String,
    changed: TextSensorState,
) {
    changed.setValue(key)
}

internal suspend fun applyHaConnection(
    url: String,
    token: String,
    validateTls: Boolean,
    haApi: HaManager,
) {
    HaSettings.url = url.trim().trimEnd('/')
    HaSettings.token = token.trim()
    HaSettings.validateTls = validateTls
    // A blank URL or token takes the disconnect path.
    if (!url.isBlank() && !token.isBlank()) {
        val client = haApi.client
        client.userDisconnected = false
        client.serverUrl = url.trim().trimEnd('/')
        client.accessToken = token.trim()
        client.reconnectAttempts.set(0)
        client.reconnectJob?.cancel()
        client.connect()
    } else {
        val client = haApi.client
        val pendingRequests = client.pendingRequests
        client.userDisconnected = true
        client.reconnectAttempts.set(0)
        client.reconnectJob?.cancel()
        client.webSocket?.close(1000, "User disconnect")
        client.webSocket = null
        client.connectionState.value = HaDisconnected
        client.entities.value = emptyList()
        client.lastError.value = null
        client.areas.value = emptyList()
        client.serverConfig.value = HaServerConfig()
        // Pending requests are cancelled before the map is cleared, so none stays waiting.
        for (request in pendingRequests.values) {
            request.cancel()
        }
        pendingRequests.clear()
        client.subscriptions.clear()
    }
}

internal suspend fun syncJalnoViaAuth(
    config: MassConnectionConfig,
    currentHaState: MassServerState,
) {
    val manager = config.manager
    val username = currentHaState.username
    val token = currentHaState.token
    val serverUrl = currentHaState.serverUrl
    val password = currentHaState.password
    val enabled = currentHaState.enabled

    // Saved credentials are kept only when both username and password are present.
    if (!username.isBlank() && !password.isBlank()) {
        manager.savedCredentials = Pair(username, password)
    } else {
        manager.savedCredentials = null
    }

    // A token takes priority over username and password. Nothing starts while already connecting
    // or connected.
    if (enabled && !serverUrl.isBlank()) {
        if (manager.state.value !is MassConnecting && manager.state.value !is MassConnected) {
            if (!token.isBlank()) {
                val loginState = manager.mutableState
                val normalizedUrl = normalizeServerUrl(serverUrl)
                if (!normalizedUrl.isBlank() && !token.isBlank()) {
                    // Already logged in (or logging in) to the same server with the same token
                    val isActive = if (manager.serverUrl == normalizedUrl && manager.token == token &&
                        manager.loginCredentials == null
                    ) {
                        loginState.value is MassConnecting || loginState.value is MassConnected ||
                            manager.connectJob?.isActive == true
                    } else {
                        false
                    }
                    // forceReconnect bypasses the same-server check. It is cleared here so it
                    // applies once.
                    if (manager.forceReconnect || !isActive) {
                        manager.serverUrl = normalizedUrl
                        manager.token = token
                        manager.loginCredentials = null
                        manager.onTokenIssued = null
                        manager.forceReconnect = false
                        // The old attempt is cancelled so two connects never run together.
                        manager.connectJob?.cancel()
                        manager.connectJob = null
                        manager.connect(normalizedUrl)
                    }
                } else {
                    loginState.value = MassError("Server URL and credentials are required")
                }
            } else if (!username.isBlank() && !password.isBlank()) {
                val onTokenIssued = config::storeIssuedToken
                val loginState = manager.mutableState
                val normalizedUrl = normalizeServerUrl(serverUrl)
                if (!normalizedUrl.isBlank() && !username.isBlank() && !password.isBlank()) {
                    val credentials = Pair(username, password)
                    // Already logged in (or logging in) to the same server with the same credentials
                    val isActive = if (manager.serverUrl == normalizedUrl && manager.loginCredentials == credentials) {
                        loginState.value is MassConnecting || loginState.value is MassConnected ||
                            manager.connectJob?.isActive == true
                    } else {
                        false
                    }
                    if (manager.forceReconnect || !isActive) {
                        manager.serverUrl = normalizedUrl
                        // Token is cleared so this login uses the credentials. The issued token
                        // goes to config through onTokenIssued.
                        manager.token = ""
                        manager.loginCredentials = credentials
                        manager.savedCredentials = credentials
                        manager.onTokenIssued = onTokenIssued
                        manager.forceReconnect = false
                        manager.connectJob?.cancel()
                        manager.connectJob = null
                        manager.connect(normalizedUrl)
                    }
                } else {
                    loginState.value = MassError("Fill in all fields")
                }
            }
        }
    } else {
        manager.disconnect()
        config.onDisconnected()
    }
}

internal suspend fun isNotNewerData(
    state: CacheState,
    startState: CacheState,
): Boolean {
    // True only for cached data whose version is not above startState's. Every other state gives
    // false.
    return state is CachedData && state.version <= startState.version
}

internal suspend fun restartJob(
    scope: CoroutineScope,
    slot: JobSlot,
): Boolean {
    // The old job is taken out of the slot first and handed to the new one, which runs after it.
    val previous = slot.currentJob.getAndSet(null)
    val currentJob = slot.currentJob
    val job = scope.launch {
        slot.runAfter(previous)
    }
    // False if another caller filled the slot meanwhile. The new job has already been launched
    // either way.
    return currentJob.compareAndSet(null, job)
}

internal suspend fun decodeAlbumArt(
    player: VelravoClient,
    bytes: ByteArray,
): Bitmap? {
    return runCatching {
        val maxDimension = if (player.smallArtwork) 256 else 384
        // First pass reads only the dimensions and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // Undecodable bytes leave the bounds at -1, so the result is null.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return@runCatching null
        // Doubles until both sides fit. For 1000x800 with a limit of 384: /2 gives 500, /4 gives
        // 250, so the sample size is 4 and the result is about 250x200.
        var sampleSize = 1
        while (bounds.outWidth / sampleSize > maxDimension ||
            bounds.outHeight / sampleSize > maxDimension
        ) {
            sampleSize *= 2
        }
        val decodeOptions = BitmapFactory.Options().apply {
            inSampleSize = sampleSize.coerceAtLeast(1)
            // RGB_565 uses half the memory of ARGB_8888 and drops alpha.
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
    }.onFailure { e ->
        Log.d("VelravoClient", "Artwork decode failed: ${e.message}")
    }.getOrNull()
}

internal suspend fun createClientSession(
    socket: Socket,
    server: DeviceServer,
): Flow<Any> {
    val connection = ClientConnection(socket, server.encryptionKey, server.deviceInfo, server.scope)
    // The same id goes to the handler and the close callback to pair them.
    val socketId = server.connectionCounter.incrementAndGet()
    val inboundMessageFlow = flow {
        server.handleConnection(this, connection, socketId)
    }
    // Runs on normal end, error or cancellation.
    return inboundMessageFlow.onCompletion {
        server.onConnectionClosed(connection, socketId)
    }
}
