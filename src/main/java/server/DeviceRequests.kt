package server

import app.util.closeOnFailure
import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import app.entity.Entity
import app.sync.EntityRegistry
import app.voice2.SatelliteController
import com.example.esphomeproto.api.ConnectRequest
import com.example.esphomeproto.api.ConnectResponse
import com.example.esphomeproto.api.DeviceInfoRequest
import com.example.esphomeproto.api.DisconnectRequest
import com.example.esphomeproto.api.DisconnectResponse
import com.example.esphomeproto.api.HelloRequest
import com.example.esphomeproto.api.HelloResponse
import com.example.esphomeproto.api.ListEntitiesDoneResponse
import com.example.esphomeproto.api.ListEntitiesRequest
import com.example.esphomeproto.api.NoiseEncryptionSetKeyRequest
import com.example.esphomeproto.api.NoiseEncryptionSetKeyResponse
import com.example.esphomeproto.api.PingRequest
import com.example.esphomeproto.api.PingResponse
import com.example.esphomeproto.api.SubscribeLogsRequest
import com.example.esphomeproto.api.SubscribeStatesRequest
import com.google.protobuf.MessageLite
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Base64
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

private const val TAG = "Server"

/**
 * The server's own answers to one client message. The entities answer ListEntitiesRequest (then
 * ListEntitiesDoneResponse closes the list) and every message the server does not know.
 */
internal fun DeviceServer.answer(message: MessageLite, entities: List<Entity>): Flow<MessageLite> = flow {
    when (message) {
        is HelloRequest -> emit(
            HelloResponse.newBuilder()
                .setApiVersionMajorOne()
                .setApiVersionMinorTwelve()
                .setName(deviceName)
                .build()
        )
        is ConnectRequest -> emit(ConnectResponse.getDefaultInstance())
        is DeviceInfoRequest -> emit(deviceInfo)
        is ListEntitiesRequest -> {
            for (entity in entities) emitAll(entity.handleMessage(message))
            emit(ListEntitiesDoneResponse.getDefaultInstance())
        }
        is PingRequest -> emit(PingResponse.getDefaultInstance())
        is DisconnectRequest -> emit(DisconnectResponse.getDefaultInstance())
        // A key is base64 of 32 bytes; anything else, or no place to store it, is unsuccessful.
        is NoiseEncryptionSetKeyRequest -> {
            val key = message.key.toStringUtf8()
            val save = saveEncryptionKey
            val valid = runCatching { Base64.getDecoder().decode(key).size == 32 }.getOrDefault(false)
            if (valid && save != null) save(key)
            emit(NoiseEncryptionSetKeyResponse.newBuilder().setSuccess(valid && save != null).build())
        }
        is SubscribeStatesRequest, is SubscribeLogsRequest -> Unit
        else -> for (entity in entities) emitAll(entity.handleMessage(message))
    }
}

/**
 * Listens on [DeviceServer.port] and serves one client at a time (a new client replaces the old
 * one). Each client's messages are answered here and passed on, with the session events, to the
 * collector; SubscribeStatesRequest starts the entities' merged states; [outgoing] is written to
 * whichever client is attached. A port that cannot be opened fails with ServerErrorException.
 */
fun DeviceServer.start(entities: List<Entity>, outgoing: Flow<MessageLite>): Flow<Any> =
    start(MutableStateFlow(entities), outgoing)

/** As above, with the entities of a registry: each request sees the current list. */
@OptIn(ExperimentalCoroutinesApi::class)
fun DeviceServer.start(entities: StateFlow<List<Entity>>, outgoing: Flow<MessageLite>): Flow<Any> = channelFlow {
    val listener = try {
        ServerSocket().closeOnFailure {
            reuseAddress = true
            bind(InetSocketAddress(port))
        }
    } catch (e: Exception) {
        throw ServerErrorException("Cannot listen on port $port: ${e.message}", e)
    }
    serverSocket.getAndSet(listener)?.close()
    Log.i(TAG, "Listening on port ${listener.localPort}")
    send(ServerListeningEvent)
    launch {
        outgoing.collect { message ->
            try {
                sendMessage(message)
            } catch (e: IOException) {
                Log.w(TAG, "Dropping ${message.javaClass.simpleName}: ${e.message}")
            }
        }
    }
    launch(dispatcher) {
        while (!listener.isClosed) {
            val socket = try {
                listener.accept()
            } catch (e: IOException) {
                break
            }
            val client = ClientConnection(socket, encryptionKey, deviceInfo, scope)
            val id = connectionCounter.incrementAndGet()
            launch {
                var states: Job? = null
                try {
                    clientSession(client, id).collect { event ->
                        if (event is ClientMessageEvent) {
                            val message = event.message
                            answer(message, entities.value).collect { client.sendMessage(it) }
                            if (message is SubscribeStatesRequest && states == null) {
                                states = launch {
                                    try {
                                        entities.flatMapLatest { list -> list.map { it.getStateFlow() }.merge() }
                                            .collect { client.sendMessage(it) }
                                    } catch (e: IOException) {
                                        client.close()
                                    }
                                }
                            }
                            if (message is DisconnectRequest) client.close()
                        }
                        send(event)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A malformed frame (say a negative length) ends its client's session, not the server.
                    Log.w(TAG, "Session $id ended: ${e.message}")
                } finally {
                    states?.cancel()
                    onConnectionClosed(client, id)
                }
            }
        }
    }
    awaitClose {
        listener.close()
    }
}

/** Serves [satellite]: its outgoing queue is written to the attached client. */
fun DeviceServer.start(satellite: SatelliteController, entities: List<Entity>): Flow<Any> =
    start(entities, satellite.outgoing)

/** Serves [satellite] with the entities of [registry]. */
fun DeviceServer.start(satellite: SatelliteController, registry: EntityRegistry): Flow<Any> =
    start(registry.flow, satellite.outgoing)

/** Announces the device API on the local network the way Home Assistant discovers it. */
fun DeviceServer.advertise(context: Context, listener: NsdManager.RegistrationListener) {
    val info = NsdServiceInfo().apply {
        serviceName = deviceName
        serviceType = "_esphomelib._tcp"
        port = this@advertise.port
        setAttribute("version", deviceInfo.elsabexVersion)
        setAttribute("mac", macAddress.replace(":", "").lowercase())
        setAttribute("platform", "android")
        setAttribute("network", "wifi")
        if (encryptionKey != null) setAttribute("api_encryption", "Noise_NNpsk0_25519_ChaChaPoly_SHA256")
    }
    val nsd = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    nsd.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener)
}
