package server

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

private const val TAG = "Server"

/**
 * Session of one connected [ClientConnection].
 *
 *  - On start the client takes over the server's client slot; a previous
 *    client that never closed is closed and replaced.
 *  - The attach is announced, then the client's messages are forwarded
 *    tagged with [sessionId].
 *  - On completion the client is closed, released from the slot and the
 *    detach is announced.
 */
internal fun DeviceServer.clientSession(client: ClientConnection, sessionId: Long): Flow<Any> =
    flow<Any> {
        // The swap is atomic, so the replaced client is returned to exactly one caller and is
        // closed only once.
        val replaced = connection.getAndUpdate { client }
        replaced?.close()
        // The client is opened only when it has a transport and no recorded failure.
        if (client.transport != null && client.failure == null) {
            client.open()
        }
        Log.i(
            TAG,
            "Client attached (session=$sessionId, peer=${client.debugPeer()}" +
                (if (replaced != null) ", replacing a client that never closed)" else ")")
        )
        emit(SessionAttachedEvent(sessionId))
        emitAll(
            flow {
                while (true) {
                    // A null from receive ends the stream and triggers the inner close.
                    val message = client.receive() ?: break
                    emit(message)
                }
            }
                .onCompletion { client.close() }
                .map { message -> ClientMessageEvent(sessionId, message) }
        )
    }.onCompletion { error ->
        client.close()
        // Only clear the slot if no newer client has taken it over.
        connection.compareAndSet(client, null)
        val cause = if (error != null) ", cause=" + error.javaClass.simpleName else ""
        Log.i(TAG, "Client detached (session=$sessionId$cause)")
        // Emitting from onCompletion can throw when the collector is already cancelled or failed.
        try {
            emit(SessionDetachedEvent(sessionId))
        } catch (e: Exception) {
            // The detach event is best effort; a failing collector is ignored.
        }
    }
