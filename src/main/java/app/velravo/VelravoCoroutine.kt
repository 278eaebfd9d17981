/*
 * Handles the arbitration of competing client sockets, reads and sends protocol messages, stores
 * equaliser gains and runs short UI state timers. In arbitration, a timed-out pending handshake is
 * either decided with the hello and transport it already has or reported as a Timeout event.
 * invokeNoSuspend acts on KeepIncumbent, SwitchToCandidate and Timeout events by sending goodbyes
 * and closing sockets, or by promoting a candidate. Several UI helpers wait for a delay and then
 * clear a MutableState; some first check that the state still holds what it held before the wait.
 */
package app.velravo

import android.os.SystemClock
import android.util.Log
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.ui.util.FloatAnimationState
import app.backoff.HandshakeBackoff
import app.callbacks.SocketReleaser
import server.ClientConnection
import server.DeviceServer
import app.audio2.BandGains
import app.audio2.EqSource
import app.audio2.GainRegistry
import app.entity.EspStateForwarder
import app.voiceprint.MappingFlow
import app.logging.LogHelper
import app.noise.NoiseMacException
import app.voice.BoundEqPeer
import app.voice.BoundPeer
import app.voice.SyncOffsetPeer
import app.actions.EventRouter
import velravo.ArbitrationEvent
import velravo.ClientSocketHandle
import velravo.ConnectionState2
import velravo.KeepIncumbent
import velravo.VelravoArbiter
import velravo.VelravoClient
import app.velravo.connection.VelravoManager
import velravo.SocketSendTask
import velravo.SwitchToCandidate
import velravo.Timeout
import app.voice.ui.LoadTaskRunner
import app.voice.ui.VoiceSttCollector
import com.example.ava.settings.VelravoSettingsStore
import com.google.protobuf.GeneratedMessageLite
import com.google.protobuf.r2_2
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import org.json.JSONObject
import q0.g0_2

internal class VelravoCoroutine {

    suspend fun forwardEspStates(scope: CoroutineScope, owner: VelravoScope) {
        // Suspends while collecting, passing every item from owner.espStates to one
        // EspStateForwarder built from owner, scope and 21, until the flow ends or the caller is
        // cancelled.
        owner.espStates.flow.collect(EspStateForwarder(owner, scope, 21))
    }

    suspend fun applyResolvedValue(state: FloatAnimationState, spec: AnimationSpec<Float>) {
        // Always animates to 0 with the given spec and suspends until the animation ends or is
        // interrupted.
        state.animatable.animateTo(0f, spec)
    }

    /**
     * Waits for the handshake of [handle]; if it is still pending afterwards,
     * either decides without server/activate or reports a timeout.
     */
    suspend fun handleHandshakeTimeout(self: VelravoArbiter, handle: ClientSocketHandle) {
        // If the coroutine is cancelled during this wait, the pending entry stays in
        // pendingConnections.
        delay(5000L)
        // remove both takes the entry and checks it, so a handle that is no longer pending is
        // ignored and one entry cannot be handled twice.
        val pc = self.pendingConnections.remove(handle) ?: return
        val hello = pc.hello
        val transport = pc.transport

        // A decision needs both hello and transport; if either is missing, the handshake is
        // treated as timed out.
        if (hello != null && transport != null) {
            LogHelper.log("No server/activate from ", pc.handle.name, "; deciding without it", "VelravoArbiter")
            self.decide(pc.handle, hello, transport)
        } else {
            Log.w("VelravoArbiter", "Arbitration handshake timed out for ${pc.handle.name}")
            // A handshake was started but never produced a transport: back off for 3 minutes.
            if (pc.handshake != null && pc.transport == null) {
                // Measured on the elapsed-realtime clock: at 1,000,000 ms, the backoff lasts until
                // 1,180,000 ms.
                HandshakeBackoff.until = SystemClock.elapsedRealtime() + 180000L
            }
            // Timeout is emitted in both timed-out cases, whether or not the backoff was set.
            self.emit(Timeout(pc.handle))
        }
    }

    suspend fun onNavInfoLoaded(client: VelravoClient, manager: VelravoManager) {
        val eventRouter = EventRouter(manager, 14)
        // Suspends for as long as the event flow runs, passing each event to one EventRouter built
        // with manager and 14.
        client.events.collect(eventRouter)
    }

    /**
     * Does not suspend; slot is used only when a candidate is promoted.
     */
    fun invokeNoSuspend(manager: VelravoManager, event: ArbitrationEvent, slot: Int) {
        when (event) {
            is KeepIncumbent -> {
                Log.i("VelravoManager",
                    "Arbitration: keep incumbent (candidate=${event.candidate.name} server_id=${event.serverId} reason=${event.reason} " +
                            "rationale=${event.rationale})"
                )
                // runCatching drops any failure while building or sending the goodbye, so the
                // candidate is still closed below.
                runCatching {
                    val bye = JSONObject()
                        .put("type", "client/goodbye")
                        .put("payload", JSONObject().put("reason", "another_server"))
                        .toString()
                    // With a transport, the goodbye JSON is encoded into frames sent as binary;
                    // without one it goes as plain text.
                    val t = event.transport
                    if (t != null) {
                        for (fr in t.encode(bye)) {
                            event.candidate.sendBinary(fr)
                        }
                    } else {
                        event.candidate.sendText(bye)
                    }
                }
                // Normal close code 1000; when the manager has no transport, the candidate is not
                // closed here.
                manager.transport?.closeCandidate(event.candidate, 1000, "another_server")
            }

            is SwitchToCandidate -> {
                Log.i("VelravoManager",
                    "Arbitration: switch to candidate=${event.candidate.name} server_id=${event.serverId} " +
                            "reason=${event.reason} rationale=${event.rationale}"
                )

                // Graceful goodbye on the incumbent
                val prev = manager.client
                if (prev != null) {
                    runCatching {
                        // A failed goodbye to the incumbent is ignored and the switch goes on.
                        prev.sendMessage(JSONObject().put("reason", "another_server"), "client/goodbye")
                    }
                }

                val transport = manager.transport
                if (transport != null) {
                    // Look up the candidate's socket by identity.
                    val handle =
                        transport.connectionsByHandle.entries.firstOrNull { it.value === event.candidate }?.key
                    if (handle != null) {
                        // Move the connection from pending → active.
                        transport.connectionsByHandle.remove(handle)
                        // getAndSet installs the new handle atomically and returns the one it
                        // replaced, which is then closed.
                        val previous = transport.activeClient.getAndSet(handle)
                        if (previous != null) {
                            runCatching {
                                previous.close("another_server", 1000, false)
                            }
                        }
                        // Falls back from the resolved IP text to the host string, then to the
                        // candidate's name.
                        val remote = handle.remoteAddress()?.address?.hostAddress
                            ?: handle.remoteAddress()?.hostString
                            ?: event.candidate.name
                        // The two SocketSendTask values differ only in their last argument, 1 and
                        // 0.
                        manager.connectIncoming(
                            event.candidate.name,
                            slot,
                            SocketSendTask(
                                handle,
                                true,
                                remote,
                                1
                            ),
                            SocketReleaser(
                                transport,
                                handle
                            ),
                            SocketSendTask(
                                handle,
                                true,
                                remote,
                                0
                            ),
                            event.hello,
                            event.transport
                        )

                        // The incumbent is disconnected only after the candidate is connected, and
                        // its state is set to DISCONNECTED directly.
                        if (prev != null) {
                            prev.disconnect("arbitration_switched")
                            prev.connectionState.value = ConnectionState2.DISCONNECTED
                        }

                        manager.publishOverlay(false)
                    } else {
                        // Nothing is promoted here, but the goodbye has already gone to the
                        // incumbent.
                        LogHelper.log("Candidate ", event.candidate.name,
                                " disappeared before promotion; incumbent may still be connected",
                                "VelravoManager")
                    }
                } else {
                    // No transport attached
                    runCatching {
                        event.candidate.close(1000, "manager_gone")
                    }
                }
            }

            is Timeout -> {
                // Candidate never completed the handshake; drop it.
                LogHelper.log("Arbitration: candidate ", event.candidate.name, " timed out, dropping",
                        "VelravoManager")
                // Uses close code 1001 here, where the other close calls use 1000.
                manager.transport?.closeCandidate(event.candidate, 1001, "handshake_timeout")
            }

        }
    }

    suspend fun invoke(connection: ClientConnection, collector: FlowCollector<GeneratedMessageLite<*, *>>) {
        try {
            // The loop ends only when decodeNext or emit throws.
            while (true) {
                val msg = connection.decodeNext()
                collector.emit(msg)
            }
        } catch (e: NoiseMacException) {
            // MAC failures are rethrown as IOException even when the connection is already closed.
            throw IOException("Noise transport MAC failure", e)
        } catch (e: Exception) {
            // Any other exception, cancellation included, is rethrown only while the connection is
            // open; after close, the loop ends quietly.
            if (!connection.closed.get()) {
                Log.e("ClientConnection", "Error in read loop", e)
                throw e
            }
        }
    }

    suspend fun invoke(server: DeviceServer, message: r2_2): Unit? {
        // Returns null when there is no connection and Unit after sending, so callers can tell
        // whether the message was sent.
        val socketState = server.connection.value ?: return null
        socketState.sendMessage(message)
        return Unit
    }

    suspend operator fun invoke(visible: MutableState<Boolean>, pressed: MutableState<Boolean>) {

        if (!visible.value) return

        yield()
        // Waits one yield plus 32 ms; the check below skips the reset if visible was cleared in
        // the meantime.
        delay(32L)

        if (visible.value) {
            pressed.value = false
            visible.value = false
        }
    }

    suspend operator fun invoke(list: g0_2, not: MutableState<Boolean>) {
        // Runs only when list.g() is positive and the flag is set; after 2800 ms it clears the
        // flag even if it was set again during the wait.
        if (list.g() > 0 && not.value) {
            delay(2800L)
            not.value = false
        }
    }

    suspend operator fun invoke(settings: VelravoSettingsStore, gains: BandGains) {
        // The gains are saved to the settings store first and then registered under
        // EqSource.VELRAVO.
        settings.setMusicEq(gains)
        GainRegistry.setGains(EqSource.VELRAVO, gains)
    }

    suspend operator fun invoke(status: MutableState<String?>) {
        val type = status.value ?: return

        delay(8_000L)

        // Clears the status only if it still holds the same string: if "a" is replaced by "b" at 5
        // s, "b" stays.
        if (status.value == type) {
            status.value = null
        }
    }

    suspend fun resume(list: g0_2, peer: BoundPeer) {
        val load = LoadTaskRunner(list, 1)
        // snapshotFlow emits again when the snapshot state read by the load changes; debounce
        // passes a value only after 250 ms without a newer one.
        MappingFlow(snapshotFlow(load), 9)
            .debounce(250L)
            .collect(EventRouter(peer, 15))
    }

    suspend fun unmuteAtAsap(peer: BoundEqPeer, gains: BandGains) {
        // The result of isGainsApplied is discarded.
        SyncOffsetPeer.isGainsApplied(peer.peer, gains)
    }

    /**
     * Waits up to 15 s for a result, clears the listening flag and forwards
     * the text, trimmed of trailing full stops, to [onResult] if it is not blank.
     */
    suspend operator fun invoke(listening: MutableState<Boolean>, onResult: (String) -> Unit) {
        val timeoutMs = 15_000L
        if (!listening.value) return
        // Gives null after 15 s without a result; listening is cleared whether or not a result
        // came.
        val result = withTimeoutOrNull(timeoutMs, VoiceSttCollector(2, null))
        listening.value = false
        // For example, " ok . " trims to "ok .", loses the stop to give "ok ", and then trims to
        // "ok"; "..." ends blank, so onResult is not called.
        result
            ?.trim()
            ?.trimEnd('.', '\u3002', '\uff0e')
            ?.trim()
            ?.takeIf { it.isNotBlank() }
            ?.let { onResult(it) }
    }

}
