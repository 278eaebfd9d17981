/*
 * Routes two-argument callbacks from the satellite pipeline to one of seven handlers chosen by the
 * fixed id, casting the untyped arguments to the types each handler expects. Every handler reads
 * or writes state on the shared SatelliteController. The muted flag decides what reaches
 * user-facing callbacks, continueTurns shapes error and follow-up behaviour, and the local intent
 * fallback object carries per-turn transcript, claim and verdict state. Error announcement,
 * end-of-turn follow-up preparation and the late choice between a local answer and the Home
 * Assistant reply all pass through here.
 */
package app.voice2

import android.util.Log
import app.ai.slice.LocalAiClient
import app.ava.work.Connected
import app.ava.work.HaManager
import app.fallback.Transcripts
import app.schema.RunningState as VerdictPending
import app.schema.VerdictResult as VerdictReady
import com.example.ava.R
import com.example.ava.openwakeword.OpenWakeWordCutoffPolicy
import com.example.ava.settings.WakeWordEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PipelineHandler(
    val id: Int,
    val pipeline: SatelliteController,
) : (Any?, Any?) -> Any? {
    /**
     * Any id outside 0–5 falls to the else branch. A wrong id or a mismatched argument type
     * therefore surfaces as a ClassCastException at a cast, not as an unmatched branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> requiredVerifyThreshold(p1 as WakeWordEngine, p2 as String)
        1 -> reloadVerifier(p1 as WakeWordEngine, p2 as String)
        2 -> deliverRoleText(p1 as String, p2 as String)
        3 -> handlePipelineError(p1 as String, p2 as String)
        4 -> deliverTimedText(p1 as Long, p2 as String)
        5 -> wireTextOutcomes(p1 as String, p2 as String)
        else -> lateIntentDecision(p1 as String, p2 as SpeechStage)
    }

    /**
     * Derives the verify threshold by passing the detector manager's verifier configuration for
     * this wake word id to the cutoff policy.
     */
    private fun requiredVerifyThreshold(engine: WakeWordEngine, id: String) =
        OpenWakeWordCutoffPolicy.verifierThreshold(pipeline.detectorManager.verifierConfig(id))

    private fun reloadVerifier(engine: WakeWordEngine, id: String) {
        // Does nothing when no detector is currently loaded, because of the safe call.
        pipeline.detectorManager.detector?.reloadVerifier(id)
    }

    private fun deliverRoleText(role: String, text: String) {
        // While muted, role text is dropped, not queued.
        if (!pipeline.muted) {
            pipeline.roleTextCallback?.invoke(role, text)
        }
    }

    private fun handlePipelineError(code: String, message: String) {
        Log.e("VoiceSatellite", "Pipeline error: [$code] $message")
        pipeline.recordEvent("pipeline_error") { "code=$code message=$message" }
        // Hand-off is tried only when not muted and the code is one of the two intent failure
        // codes; the && short-circuits, so tryHandle is never called for any other code.
        val handedOff = if (!pipeline.muted) {
            val fallback = pipeline.localIntentFallback()
            (code == "intent-failed" || code == "intent-not-supported") && fallback.tryHandle("")
        } else {
            false
        }
        if (handedOff) {
            Log.i("VoiceSatellite", "pipeline error handed to local intent fallback code=$code")
        } else if (code.startsWith("stt-no-text") && pipeline.continueTurns > 0) {
            Log.i("VoiceSatellite", "stt-no-text on continue turn; ending quietly")
        } else {
            val context = pipeline.context
            // Branch order matters: "stt-timeout" contains "timeout", so it gets the no-response
            // message before the broader stt- prefix rule can map it to the configuration message;
            // "wake-x" and "duplicate-x" get the wake message, and anything unmatched gets the
            // unknown one.
            val text = when {
                code.startsWith("stt-no-text") ->
                    context.getString(R.string.pipeline_error_no_speech)
                code.contains("timeout") || code.contains("timed-out") ->
                    context.getString(R.string.pipeline_error_no_response)
                code.startsWith("stt-") || code.startsWith("intent-") || code.startsWith("tts") ->
                    context.getString(R.string.pipeline_error_config)
                code.startsWith("cloud-auth") ->
                    context.getString(R.string.pipeline_error_cloud_auth)
                code.startsWith("wake") || code.startsWith("duplicate") ->
                    context.getString(R.string.pipeline_error_wake)
                else ->
                    context.getString(R.string.pipeline_error_unknown)
            }
            // The spoken announcement and the error report happen only on this branch, so
            // handed-off errors and quiet follow-up errors are neither announced nor reported.
            pipeline.announceError(text)
            PipelineErrorReporter.report(context, code)
        }
    }

    private fun deliverTimedText(timestamp: Long, text: String) {
        if (!pipeline.muted) {
            pipeline.timedTextCallback?.invoke(timestamp, text)
        }
    }

    private fun wireTextOutcomes(user: String, reply: String) {
        // The turn is marked finished first, whether or not follow-up preparation starts.
        pipeline.onTurnFinished()
        // Follow-up preparation needs all of these: not muted, the controller allowing
        // continuation, the autoFollowUp setting, and fewer than 15 continue turns so far, which
        // caps a conversation chain.
        if (!pipeline.muted && pipeline.canContinue() && pipeline.settings().autoFollowUp &&
            pipeline.continueTurns < 15
        ) {
            val localAi = LocalAiClient.instance
            if (localAi != null) {
                // The start time and the job handle are stored on the controller, replacing any
                // previous job reference, and the preparation runs on the IO dispatcher.
                pipeline.followUpStartNanos = System.nanoTime()
                pipeline.followUpJob = pipeline.scope.launch(Dispatchers.IO) {
                    localAi.prepareFollowUp(user, reply)
                }
            }
        }
    }

    /**
     * Decides whether the local intent fallback takes over a turn that Home
     * Assistant answered: claim it, let the HA reply play, or wait for a verdict.
     */
    private fun lateIntentDecision(speech: String, stage: SpeechStage): IntentDecision {
        // Checks run in a fixed order and the first match wins: mute, existing claim, active
        // repeat prompt, empty transcript, too-short transcript with a failed HA reply, local AI
        // readiness, and finally the HA verdict.
        if (pipeline.muted) {
            return IntentDecision.Pass
        }
        val fallback = pipeline.localIntentFallback()
        if (fallback.claimed) {
            return IntentDecision.Claim
        }
        // While a repeat prompt job is still active the turn stays claimed; a finished or missing
        // repeat job falls through to the normal checks.
        if (fallback.awaitingRepeat) {
            val repeatJob = fallback.repeatJob
            if (repeatJob != null && repeatJob.isActive) {
                return IntentDecision.Claim
            }
        }
        val transcript = fallback.transcript.trim().toString()
        if (transcript.isEmpty()) {
            return IntentDecision.Pass
        }
        // This check comes before the readiness check. A too-short transcript with a failed HA
        // reply therefore asks the user to repeat even when the local AI is not ready.
        if (Transcripts.isTooShort(transcript) && AssistReplies.isFailure(speech)) {
            Log.i(
                "LocalIntentFallback",
                "short stt ${transcript.length} chars; ask to repeat ha='${speech.take(40)}'",
            )
            fallback.askToRepeat()
            return IntentDecision.Claim
        }
        val localAi = LocalAiClient.instance
        if (localAi == null || !localAi.isReady()) {
            return IntentDecision.Pass
        }
        if (AssistReplies.isFailure(speech)) {
            Log.i(
                "LocalIntentFallback",
                "assist miss \u2192 local AI stt='${transcript.take(40)}' ha='${speech.take(40)}'",
            )
            // When HA's reply is a failure, the fallback decides for itself; if it declines, HA's
            // reply plays.
            return if (fallback.tryHandle(speech)) IntentDecision.Claim else IntentDecision.Pass
        }
        // Without a connected HA manager no verdict can be fetched, so HA's reply plays.
        val manager = HaManager.instance
            ?.takeIf { it.connectionState.value is Connected }
            ?: return IntentDecision.Pass
        // The first non-TtsEnd stage with no verdict sets VerdictPending and starts resolveVerdict
        // on the fallback's IO scope. Later stages keep deferring while it stays pending.
        return when (val verdict = fallback.verdict) {
            null -> {
                // At TtsEnd there is no later stage to wait for, so no lookup is started and HA's
                // reply plays.
                if (stage == SpeechStage.TtsEnd) {
                    return IntentDecision.Pass
                }
                fallback.verdict = VerdictPending.INSTANCE
                fallback.verdictJob = fallback.scope.launch(Dispatchers.IO) {
                    fallback.resolveVerdict(transcript, manager)
                }
                IntentDecision.Defer
            }
            VerdictPending.INSTANCE -> {
                if (stage == SpeechStage.TtsEnd) {
                    Log.i("LocalIntentFallback", "verdict still in flight at TTS_END; HA reply plays")
                    return IntentDecision.Pass
                }
                IntentDecision.Defer
            }
            is VerdictReady -> {
                val result = verdict.verdict
                if (result != null) {
                    val code = result.errorCode
                    // Only an error result with no_intent_match or no_valid_targets lets the
                    // fallback take over; any other result, or a null result, keeps HA's reply.
                    if (result.responseType == "error" &&
                        (code == "no_intent_match" || code == "no_valid_targets")
                    ) {
                        if (Transcripts.isTooShort(transcript)) {
                            fallback.askToRepeat()
                            return IntentDecision.Claim
                        }
                        return if (fallback.tryHandle(speech)) IntentDecision.Claim else IntentDecision.Pass
                    }
                }
                IntentDecision.Pass
            }
            else -> IntentDecision.Pass
        }
    }
}
