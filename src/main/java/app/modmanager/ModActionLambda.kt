package app.modmanager

import android.os.SystemClock
import android.util.Log

import app.audio2.BandGains
import app.connection.ReconnectCooldown
import app.voice.VoiceStreamStarter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import velravo.ConnectionState2
import velravo.InboundTransport
import velravo.VelravoManager

import java.net.BindException

/**
 * One Function1 serves four behaviours chosen by kind; target, arg and extra mean different things
 * in each.
 */
class ModActionLambda(
    val target: Any?,
    val arg: Int,
    val extra: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Fixes kind at 3, so invoke always takes the band-gain branch.
     */
    constructor(target: (BandGains) -> Unit, extra: BandGains, arg: Int) : this(target, arg, extra, 3)

    /**
     * Each cast throws ClassCastException if the arguments don't fit the kind.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val modManager = target as ModManager
                val index = arg
                val total = extra as List<*>
                val modName = p1 as String
                // Index is zero-based, so index 0 of three names shows "1/3 name".
                modManager.status.value = "${index + 1}/${total.size} $modName"
            }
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
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (BandGains) -> Unit
                var gainsCopy = extra as BandGains
                val band = arg
                val gainDb = p1 as Float
                val snappedGain = BandGains.snap(gainDb)
                // Bands 0 to 4 map to bass through treble; any other index passes the gains through
                // unchanged.
                gainsCopy = when (band) {
                    0 -> gainsCopy.copy(bassDb = snappedGain)
                    1 -> gainsCopy.copy(lowMidDb = snappedGain)
                    2 -> gainsCopy.copy(midDb = snappedGain)
                    3 -> gainsCopy.copy(upperMidDb = snappedGain)
                    4 -> gainsCopy.copy(trebleDb = snappedGain)
                    else -> gainsCopy
                }
                callback.invoke(gainsCopy)
            }
        }
        return Unit
    }
}
