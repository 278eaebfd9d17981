package app.voice

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.jalnovia.MassQueueItem
import app.voice.ui.VoiceStatus as SendState
import app.voice.ui.setBusyFlag
import com.example.ava.services.VoiceSatelliteService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import velravo.ConnectionRegistry
import velravo.PortProbe
import velravo.VelravoManager

internal class VoiceStreamStarter {

    /**
     * Starts a voice stream and returns its session key, or null when the master switch is off
     * or the stream could not be started.
     */
    suspend fun VoiceStreamStarter.startVoiceStream(
        port: Int,
        kind: ActionType,
        tag: String,
        name: String,
        items: List<VoiceDevice>,
    ): Int? {
        // Checked before the dedupe, so a disabled switch never reuses or removes a pending
        // session.
        if (!CandidateEndpoint.enabled.get()) {
            Log.w("AvaVoiceMessenger", "startVoiceStream blocked: voice message master switch off")
            return null
        }
        // Call dedupe: if a pending call session with the same tag overlaps these devices and
        // is still streaming, reuse it instead of starting a new one.
        if (kind == ActionType.Call) {
            // Overlap means at least one shared device id; the first matching entry is used.
            val destIds = items.map { it.id }.toSet()
            ColorPalette.pendingSessions.entries
                .firstOrNull { (_, p) ->
                    p.tag == tag && p.kind == ActionType.Call && p.devices.any { it.id in destIds }
                }?.let { (existingKey, _) ->
                    if (VoiceSatelliteConfig.isStreaming(tag, destIds)) {
                        return existingKey.also { VoiceSatelliteConfig.keepAlive() }
                    }
                    // A matching session that stopped streaming is dropped, and a new one starts
                    // below.
                    ColorPalette.pendingSessions.remove(existingKey)
                }
        }
        delay(120L)
        // A null key from the start routine still schedules sendAfterDelay before this returns
        // null.
        val key = withContext(Dispatchers.IO) { VoiceSatelliteService.instance?.intercom?.sessionStartRoutine(port, kind, tag, name, items) }
            ?: return null.also { BurstScheduler.sendAfterDelay() }
        // putIfAbsent keeps any entry already stored under this key.
        ColorPalette.pendingSessions.putIfAbsent(key, AudioFilter(tag, name, items, kind))
        return key
    }
    suspend fun VoiceStreamStarter.rebindVelravo(
        mgr: VelravoManager,
        port: Int,
        name: String,
        ref: Ref.ObjectRef<ConnectionRegistry?>,
        ok: Ref.BooleanRef) {
        ref.element?.let(ConnectionRegistry::stop)
        // When ok is false, the old registry is stopped but no rebind is tried.
        ok.element || return
        // An occupied port is only logged; the bind is retried regardless.
        if (!PortProbe.waitForPort(port)) {
            Log.e("VelravoManager", "Port $port still occupied after BindException stop")
        }
        VelravoManager.retryInboundBind(mgr, port, name)
    }
    // Runs the action, ignoring any failure, then clears the state if it still holds this item's id.
    val VoiceStreamStarter.clearPendingOnFailure: suspend (MassQueueItem, suspend (Int) -> Boolean, Int, MutableState<String?>) -> Unit
        get() = { item, action, index, state ->
            runCatching { action(index) }
            if (state.value == item.queueItemId) {
                // Cleared only if unchanged, so a newer id set meanwhile is kept.
                state.value = null
            }
        }
    // Waits for the running job, stops the stream whose key [phrase] holds, then marks the send as done.
    suspend fun VoiceStreamStarter.sendSequence(
        phrase: MutableIntState,
        capturedCtx: MutableState<Job?>,
        sendState: MutableState<SendState>,
        sendBusy: MutableState<Boolean>,
    ) {capturedCtx.value?.join()
        capturedCtx.value = null
        delay(350L)
        // The key is read before being reset to zero, so runBurst stops that stream.
        val count = phrase.intValue
        phrase.intValue = 0; BurstScheduler.runBurst(count)
        delay(400L)
        sendState.value = SendState.Sent; setBusyFlag(sendBusy, false)
    }
}
