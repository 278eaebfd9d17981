/*
 * Coroutine block with two modes chosen by the constructor, each constructor filling only the
 * fields its mode reads. Mode 0 opens a wake gate while a delayed press job runs, then ends or
 * replaces the press on the indication depending on whether the job was still active and whether
 * the gate opened, and always clears the node's pressInteraction. Mode 1 trims a pre-roll audio
 * snapshot to the earliest known speech onset and closes the satellite's window. Under the uplink
 * lock it then queues the trimmed audio ahead of pending audio for the matching send window, logs
 * timing and flushes if asked.
 */
package app.bluetooth2

import android.util.Log
import app.bluetooth.ConnectionState
import app.bluetooth.DisconnectedState
import app.bluetooth.ErrorState
import app.bluetooth.Indication
import app.bluetooth.PressInteraction
import app.mods.install.WakeGate
import app.interaction.DelayedPress
import app.voice2.AudioSnapshot
import app.voice2.SatelliteController
import app.voice2.Listening
import com.google.protobuf.ByteString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WakeUplinkOpen : suspend (CoroutineScope) -> Unit {
    // 0 handles a press gesture, 1 opens the wake uplink with the pre-roll audio.
    private val mode: Int
    private lateinit var wakeGate: WakeGate
    private var startNanos = 0L
    private lateinit var indication: Indication
    private lateinit var focusable: FocusableNode
    private var label = ""
    private lateinit var speech: AudioSnapshot
    private lateinit var satellite: SatelliteController
    private var windowId = 0L
    private var speechFlag = false

    constructor(
        wakeGate: WakeGate,
        startNanos: Long,
        indication: Indication,
        focusable: FocusableNode,
    ) {
        mode = 0
        this.wakeGate = wakeGate
        this.startNanos = startNanos
        this.indication = indication
        this.focusable = focusable
    }

    constructor(
        speechFlag: Boolean,
        speech: AudioSnapshot,
        satellite: SatelliteController,
        windowId: Long,
        label: String,
    ) {
        mode = 1
        this.speechFlag = speechFlag
        this.speech = speech
        this.satellite = satellite
        this.windowId = windowId
        this.label = label
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            run(scope)
        } else {
            rescue()
        }
    }

    private suspend fun run(scope: CoroutineScope) {
        // The delayed press job runs at the same time as the suspending gate open.
        val job = scope.launch(block = DelayedPress(focusable, startNanos, indication, null, 1))

        val isSuccess = wakeGate.open()

        // An inactive job has already ended, so the node's recorded press, if any, is closed with
        // DisconnectedState on success or ErrorState on failure.
        if (!job.isActive) {
            val nanos = focusable.pressInteraction

            if (nanos != null) {
                val stateInstance: ConnectionState =
                    if (isSuccess) DisconnectedState(nanos) else ErrorState(nanos)
                indication.emit(stateInstance)
            }

            focusable.pressInteraction = null
            return
        }

        // Joining after cancel means the job cannot emit after this point; a failed open then
        // emits nothing.
        job.cancel(null)
        job.join()

        if (!isSuccess) {
            focusable.pressInteraction = null
            return
        }

        // On success a full press and its DisconnectedState are emitted back to back at
        // startNanos.
        val pressState = PressInteraction(startNanos)

        val disconnectedState = DisconnectedState(pressState)
        indication.emit(pressState)
        indication.emit(disconnectedState)

        focusable.pressInteraction = null
    }

    private suspend fun rescue() {
        var rescuedOnsetOffsetMs: Int? = null
        val rescueStart = System.nanoTime()
        val snapshot = speech
        // A rescue can only move the onset earlier, so skip it when the onset is already at the start.
        if (speechFlag && snapshot.bytes > 0 && snapshot.legacyStart != 0) {
            try {
                rescuedOnsetOffsetMs = SatelliteController.rescueOnset(satellite, snapshot, windowId)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Log.w("VoiceSatellite", "pre-roll speech rescue unavailable; keeping existing onset", error)
            } catch (error: LinkageError) {
                Log.w("VoiceSatellite", "pre-roll VAD runtime unavailable; keeping existing onset", error)
            }
        }
        // The earlier onset wins: legacyStart 6400 and a rescued 3200 give 3200 bytes skipped.
        // With neither value the frames stay empty.
        val selectedOnset = listOfNotNull(snapshot.legacyStart, rescuedOnsetOffsetMs).minOrNull()
        val frames: List<ByteString> = if (selectedOnset != null) {
            var skip: Int = selectedOnset
            // The offset must be even and inside the snapshot, otherwise require throws
            // IllegalArgumentException.
            require(skip >= 0 && skip <= snapshot.bytes && skip % 2 == 0)
            buildList {
                // For chunks of 2000, 2000 and 2000 bytes and a skip of 3200, the first chunk is
                // dropped, the second keeps its last 800 bytes, and the third is kept whole.
                for (chunk in snapshot.chunks) {
                    if (skip >= chunk.size()) {
                        skip -= chunk.size()
                        continue
                    }
                    val frame = if (skip != 0) chunk.substring(skip) else chunk
                    add(frame)
                    skip = 0
                }
            }
        } else {
            emptyList()
        }
        // With audio to send, the window is closed under its lock and the controller cancelled
        // before the uplink is touched.
        if (frames.isNotEmpty()) {
            synchronized(satellite.lock) {
                satellite.window.closed = true
            }
            satellite.controller().cancel()
        }
        val flushNow = synchronized(satellite.uplinkLock) {
            // If this window is no longer the send window, the method returns without logging or
            // flushing.
            if (windowId != satellite.sendWindow.id) {
                return
            }
            if (satellite.state.value == Listening) {
                // Coalesce the trimmed audio into buffers of about 4096 bytes and queue them ahead of pending audio, in order.
                val packed = ArrayList<ByteString>()
                var buffer = ByteString.EMPTY
                for (frame in frames) {
                    buffer = buffer.concat(frame)
                    // A buffer is cut as soon as it reaches 4096, so it can be larger: frames of
                    // 3000, 3000 and 500 bytes give buffers of 6000 and 500.
                    if (buffer.size() >= 4096) {
                        packed.add(buffer)
                        buffer = ByteString.EMPTY
                    }
                }
                if (buffer.size() > 0) {
                    packed.add(buffer)
                }
                // Adding in reverse to the front keeps the buffers in their original order, ahead
                // of earlier pending audio.
                for (chunk in packed.asReversed()) {
                    satellite.pendingAudio.addFirst(chunk)
                    satellite.pendingBytes += chunk.size()
                }
                val sendWindow = satellite.sendWindow
                if (windowId == sendWindow.id) {
                    sendWindow.pending = false
                }
                // Its result becomes flushNow.
                satellite.sendWindow.shouldFlush()
            } else {
                // When not Listening the pending flag is still cleared, but nothing is queued,
                // logged or flushed.
                val sendWindow = satellite.sendWindow
                if (windowId == sendWindow.id) {
                    sendWindow.pending = false
                }
                return
            }
        }
        // The byte count divided by 32 gives the logged preRollMs, so 6400 bytes log as 200.
        val selectedPreRoll = frames.sumOf { it.size() } / 32
        val rescueMs = (System.nanoTime() - rescueStart) / 1_000_000
        Log.d(
            "VoiceSatellite",
            "wake uplink open ($label): preRollMs=$selectedPreRoll speechRescue=${rescuedOnsetOffsetMs != null} rescueMs=$rescueMs flushNow=$flushNow",
        )
        // Flushing happens after the uplink lock is released.
        if (flushNow) {
            satellite.flushIfNeeded()
        }
    }
}
