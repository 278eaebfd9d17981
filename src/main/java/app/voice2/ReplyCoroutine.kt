/*
 * A two-argument suspend function. Kind 0 speaks an assistant reply through SatelliteController,
 * kind 1 relays a polling flow, kind 2 emits a transformed value, and any other kind emits a
 * five-argument transform over an array. The reply path records the text, needs a TTS URL and an
 * idle state, then starts playback and replaces the reply job.
 */
package app.voice2

import android.util.Log
import callback.TaskCallback
import app.dispatch.TaskDispatcher
import entity.Idle
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import polling.PollingFlowBlock

// Suspend bodies shared by one class; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class ReplyCoroutine(
    val kind: Int,
    val target: Any?,
) : suspend (Any?, Any?) -> Any? {
    constructor(transform: suspend (Any?) -> Any?) : this(2, transform)

    constructor(service: SatelliteController) : this(0, service)

    /**
     * Always returns Unit; arguments that do not match the kind fail with ClassCastException.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> runText(target as SatelliteController, first as String, second as String?)
            1 -> {
                val collector = first as FlowCollector<Any?>
                val state = second as PollingState
                val controller = target as PollingController
                // Polls only when the controller is enabled and the state is not paused; otherwise
                // emitAll finishes at once with nothing emitted.
                val source: Flow<Any?> = if (controller.enabled && !state.paused) {
                    flow(PollingFlowBlock(controller, state, null, 8))
                } else {
                    emptyFlow()
                }
                collector.emitAll(source)
            }
            2 -> {
                val collector = first as FlowCollector<Any?>
                val transform = target as suspend (Any?) -> Any?
                collector.emit(transform(second))
            }
            else -> {
                val collector = first as FlowCollector<Any?>
                // The array must hold an Int followed by four Booleans in its first five slots.
                val values = second as Array<Any?>
                val transform = target as suspend (Int, Boolean, Boolean, Boolean, Boolean) -> Any?
                collector.emit(
                    transform(
                        values[0] as Int,
                        values[1] as Boolean,
                        values[2] as Boolean,
                        values[3] as Boolean,
                        values[4] as Boolean,
                    ),
                )
            }
        }
        return Unit
    }

    suspend fun runText(service: SatelliteController, finalText: String, ttsUrl: String?) {
        // Blank text skips recording but still plays if a URL is given. Blank text with a null or
        // blank URL is skipped as "blank reply", and "hi" with one is skipped as "no TTS url".
        if (!finalText.isBlank()) {
            service.replyRecorder.record(finalText)
            service.transcriptListener?.invoke("assistant", finalText)
        }
        val shouldSpeak = !ttsUrl.isNullOrBlank()
        if (!shouldSpeak) {
            service.skipReply(if (finalText.isBlank()) {
                "blank reply"
            } else {
                "no TTS url"
            })
            return
        }
        val currentState = service.satelliteState.value
        // Only Idle or Standby allow playback; text recorded above stays recorded even when this
        // returns.
        when (currentState) {
            Idle, Standby -> Unit
            else -> {
                Log.w("VoiceSatellite", "local reply skipped, satellite busy state=$currentState")
                return
            }
        }
        service.beginLocalReply(finalText)
        // One flag shared by the finish callback and the playback task.
        val requestInterrupt = AtomicBoolean(false)
        val onFinished = TaskCallback(requestInterrupt, service, 6)
        service.audioOutput.player.play(ttsUrl, null, TaskDispatcher(onFinished, 10))
        // Playback starts before the old job is cancelled; replyJob then tracks only the new task.
        service.replyJob?.cancel(null)
        service.replyJob = service.scope.launch(block = ReplyPlaybackTask(requestInterrupt, service, onFinished, null))
    }
}
