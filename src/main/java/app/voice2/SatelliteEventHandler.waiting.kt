// Out of the build (build-excludes.txt): the kinds of app.voice2.SatelliteEventHandler on owners and members that
// exist nowhere (AreaSync, FloatValueUpdate, BooleanValueUpdate, ModManagerHelper, PlaybackEventTask, UtteranceCheck,
// RoomCallHelper, the audio event manager, the voiceprint's settings), moved unchanged under the same kind numbers.
package app.voice2

import android.os.Bundle
import android.util.Log
import app.compat.DeviceAction
import app.dispatch.ListHash
import app.modmanager.ModManagerHelper
import app.schema.UtteranceFilter
import app.tasks.PlaybackEventTask
import com.example.ava.services.SatelliteSetupTipOverlayService
import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.VoicePrintEnrollmentMode
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.launch

/**
 * Dispatches one callback by kind; the argument is cast to the type each kind expects, so a
 * mismatched argument throws ClassCastException.
 */
class SatelliteEventHandlerWaiting(
    private val kind: Int,
    private val owner: SatelliteController,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> owner.scope.launch(block = AreaSync(owner, arg as String, 0))
            1 -> handler1(arg as String)
            2 -> owner.scope.launch(block = FloatValueUpdate(owner, arg as Float, 0))
            3 -> handler3(arg as ByteBuffer)
            4 -> owner.scope.launch(block = FloatValueUpdate(owner, arg as Float, 2))
            5 -> owner.scope.launch(block = AreaSync(owner, arg as String, 2))
            6 -> owner.scope.launch(block = BooleanValueUpdate(owner, arg as Boolean, 2))
            7 -> handler7(arg as String)
            8 -> handler8(arg as String)
            11 -> handler11(arg as String)
            12 -> handler12(arg as Boolean)
            else -> handler13(arg as String)
        }
    }

    private fun handler1(reason: String) {
        var other: String = reason
        // Ending is idempotent: once conversationActive is false, repeated end events publish
        // nothing.
        if (!owner.conversationActive) return
        owner.conversationActive = false
        owner.conversationJob?.cancel()
        owner.conversationJob = null
        owner.audioInput.setRunning(false)
        owner.audioInput.engineDetector?.reset()
        // "revoked_chorus" keeps the conversation state but still stops input and publishes the
        // end event.
        if (other != "revoked_chorus") {
            owner.resetConversation()
        }
        SatelliteController.publishEnd(owner, "session_ended")
        owner.stopCallback?.invoke()
        Log.i("VoiceSatellite", "conversation engine seat finished reason=$other")
    }

    private fun handler3(pcm: ByteBuffer) {
        val manager = owner.audioEventManager()
        // Windows arriving while capture is disabled are dropped and not counted in windowCount.
        if (!manager.captureEnabled.get()) {
            Log.w("AudioEventManager", "onWindowReady ignored: capture disabled")
        } else {
            manager.windowCount += 1L
            // duplicate() gives this window its own position, limit and byte order over the same
            // content, so the caller's buffer order is left unchanged.
            manager.window = pcm.duplicate().order(ByteOrder.LITTLE_ENDIAN)
            manager.processWindow()
        }
    }

    private fun handler7(text: String) {
        if (owner.inputMuted) {
            return
        }
        owner.textSink(text)
        if (UtteranceCheck.isSimpleUtterance(text)) {
            SatelliteSetupTipOverlayService.maybeShowConversationNoIntentTip(owner.service)
        }
    }

    private fun handler8(text: String) {
        var other: String = text
        // The 1500 ms hold is set before the mute check, so it applies even when input is muted.
        owner.audioInput.ttsHoldStart = System.currentTimeMillis() + 1500
        if (owner.inputMuted) {
            return
        }
        owner.ttsListener?.invoke(other)
        val serviceHandle = owner.service
        if (ModManagerHelper.isEnabled(serviceHandle)) {
            val bundlePayload = Bundle()
            bundlePayload.putString("tts_text", other)
            if (ModManagerHelper.isEnabled(serviceHandle)) {
                serviceHandle.applicationContext.let { ctx ->
                    ModManagerHelper.executor
                        .execute(
                            PlaybackEventTask(
                                ctx,
                                "tts_playback_started",
                                bundlePayload,
                                15
                            )
                        )
                }
            }
        }
    }

    private fun handler11(text: String) {
        val current = owner.sttBuffer
        var incoming = current.toString()
        var other: String = text
        val candidate = other.trim()
        if (candidate == null) {
            other = ""
        } else {
            other = candidate
        }
        // Empty trimmed text keeps the buffer as is; a blank buffer is replaced outright.
        // Otherwise the two are joined with a single space separator.
        incoming = if (other.length == 0) {
            incoming
        } else if (incoming.isBlank()) {
            other
        } else {
            ListHash.join(incoming, " ", other)
        }
        // The buffer is cleared and refilled in place, so owner.sttBuffer keeps the same instance.
        current.setLength(0)
        if (incoming.length > 0) {
            current.append(incoming)
        }
        if (!incoming.isBlank()) {
            RoomCallHelper.resetIndication()
        }
        owner.sttTextState.value = UtteranceFilter.normalizeText(incoming)
        owner.lastSttText = incoming
        owner.conversationState().transcript = incoming
        VoiceSatelliteService.publishSttText(incoming)
    }

    private fun handler12(hold: Boolean) {
        // Only a change of value acts, so a repeated hold or release relaunches nothing.
        if (owner.remoteAiHold.value != hold) {
            owner.remoteAiHold.value = hold
            Log.d(
                "VoiceSatellite",
                "remoteAiHold=" + hold + " channel=" + owner.channel.value
            )
            owner.scope.launch(block = VelravoManager(1, owner))
            // Holding cancels the pending job. Releasing cancels any earlier job before starting a
            // new one, so at most one runs.
            if (hold) {
                owner.holdJob?.cancel()
                owner.holdJob = null
            } else {
                owner.holdJob?.cancel()
                owner.holdJob = owner.scope.launch(
                    block = VoiceSatelliteSuspendLambda(18, owner)
                )
            }
        }
    }

    private fun handler13(provider: String) {
        var speaker: String = provider
        if (!owner.voicePrintEnabled) {
            return
        }
        val settings = owner.voicePrintSettings()
        if (!settings.enabled) {
            return
        }
        // AUTO enrollment proceeds without a ready voice print; every other mode requires ready.
        if (settings.enrollmentMode != VoicePrintEnrollmentMode.AUTO) {
            if (!settings.ready) {
                return
            }
        }
        owner.scope.launch(block = AreaSync(owner, speaker, 3))
    }
}
