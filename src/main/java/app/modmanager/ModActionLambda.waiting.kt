// Out of the build (build-excludes.txt): kind 2 of app.modmanager.ModActionLambda, moved unchanged: it
// waits on the Velravo manager's inbound transport (InboundTransport, ReconnectCooldown, lock,
// inboundPending, connectGeneration, connectingState, serverAddressFlow, isConnectedFlow, allowRetry,
// inboundListener, activeSession, handleDisconnect) and a VoiceStreamStarter constructor, which exist
// nowhere.
package app.modmanager

import android.os.SystemClock
import android.util.Log

import app.connection.ReconnectCooldown
import app.voice.VoiceStreamStarter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import velravo.ConnectionState2
import velravo.InboundTransport
import velravo.VelravoManager

import java.net.BindException

/** The waiting kind of [ModActionLambda], under the same number. */
class ModActionLambdaWaiting(
    val target: Any?,
    val arg: Int,
    val extra: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                val client = target as VelravoManager
                val incomingGeneration = arg
                val incomingServerId = extra as String
                val throwable = p1 as Throwable
                var staleTransport: InboundTransport? = null
                var shouldReconnect = false
                synchronized(client.lock) {
                    // Cleared on every failure, even one from a stale attempt.
                    client.inboundPending = false
                    // Tears down only when the failure matches the current generation and server
                    // and is a BindException.
                    if (client.transport != null && client.connectGeneration == incomingGeneration && client.connectedServer == incomingServerId && throwable is BindException) {
                        staleTransport = client.transport
                        client.transport = null
                        client.connectGeneration = null
                        client.connectedServer = null
                        client.connectingState.j(null, false)
                        client.serverAddressFlow.i(null)
                        client.advertiser.stop()
                        // Captured under the lock so the coroutine sees the state as it was at
                        // teardown.
                        shouldReconnect = client.isConnectedFlow.value && client.allowRetry
                    }
                }
                // Launched after the lock is released and given the captured transport.
                if (staleTransport != null || shouldReconnect) {
                    client.lifecycleOwner.launch(
                        Dispatchers.IO,
                        block = VoiceStreamStarter(staleTransport, shouldReconnect, incomingGeneration, client, incomingServerId),
                    )
                }
                // Logging and disconnect run for every failure, matched or not.
                val velravoClient = client.client
                if (velravoClient != null) {
                    Log.e("VelravoClient", "Inbound transport failure: ${throwable.message}", throwable)
                    if (velravoClient.inboundListener != null && velravoClient.activeSession == null) {
                        // Hold off further inbound attempts for three minutes
                        ReconnectCooldown.deadline = SystemClock.elapsedRealtime() + 180000L
                    }
                    velravoClient.handleDisconnect("failure: ${throwable.message}")
                    // Written after handleDisconnect, so the last state set here is ERROR.
                    velravoClient.connectionState.j(null, ConnectionState2.ERROR)
                }
                return Unit
            }
        }
        return Unit
    }
}
