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
                modManager.progressMessage.i("${index + 1}/${total.size} $modName")
            }
            1 -> {
                val mScoped = target as q0.r0_2
                val targetId = arg
                val matRegistry = extra as R.G_2
                val scopeValue = p1 as q0.s_2
                // Acts only when the scope's id matches and the registry is the scope's own.
                if (mScoped.e == targetId && matRegistry == mScoped.f && scopeValue is q0.w_2) {
                    // Walk the metadata words; each byte below 0x80 marks an occupied slot
                    val meta = matRegistry.a
                    // Index of the last word scanned; a meta array shorter than two words scans
                    // nothing.
                    val metaIndex = meta.size - 2
                    if (metaIndex >= 0) {
                        var metaWordIndex = 0
                        while (true) {
                            val word = meta[metaWordIndex]
                            // Skips words where every byte has its high bit set and its low bit
                            // clear, since none of those lanes can be below 0x80.
                            if ((word and (word.inv() shl 7) and 0x8080808080808080uL.toLong()) != 0x8080808080808080uL.toLong()) {
                                // Gives 8 lanes for earlier words and 7 for the last; with
                                // metaIndex 2, word 2 scans 7 lanes.
                                val tailWordIndex = 8 - ((metaWordIndex - metaIndex).inv() ushr 31)
                                for (laneIndex in 0 until tailWordIndex) {
                                    // Word 2, lane 3 gives slot 19.
                                    val slotIndex = (metaWordIndex shl 3) + laneIndex
                                    if (((word shr (laneIndex shl 3)) and 0xFFL) < 0x80L) {
                                        val keyObj = matRegistry.b[slotIndex]
                                        val valueObj = matRegistry.c[slotIndex]
                                        // Entries whose value equals targetId are kept.
                                        val shouldInvalidate = valueObj != targetId
                                        if (shouldInvalidate) {
                                            val out = scopeValue
                                            n0.a_2.j(out.g, keyObj, mScoped)
                                            val key = keyObj
                                            if (key is q0.F_2 && !out.g.c(key)) {
                                                n0.a_2.k(out.j, key)
                                            }
                                            val registryKey = keyObj
                                            if (registryKey is q0.F_2) {
                                                val tracked = mScoped.g
                                                if (tracked != null) tracked.k(registryKey)
                                            }
                                        }
                                        if (shouldInvalidate) {
                                            // The slot is removed only after the callbacks have
                                            // used its key.
                                            matRegistry.f(slotIndex)
                                        }
                                    }
                                }
                                // Fewer than 8 lanes happens only on the last word, so the scan
                                // ends here.
                                if (tailWordIndex != 8) break
                            }
                            if (metaWordIndex == metaIndex) break
                            metaWordIndex++
                        }
                    }
                }
                return Unit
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
                // Bands 0 to 4 map to g60 through g16k; any other index passes the gains through
                // unchanged.
                gainsCopy = when (band) {
                    0 -> gainsCopy.copy(g60 = snappedGain)
                    1 -> gainsCopy.copy(g250 = snappedGain)
                    2 -> gainsCopy.copy(g1k = snappedGain)
                    3 -> gainsCopy.copy(g4k = snappedGain)
                    4 -> gainsCopy.copy(g16k = snappedGain)
                    else -> gainsCopy
                }
                callback.invoke(gainsCopy)
            }
        }
        return Unit
    }
}
