/*
 * Runs one of four satellite coroutine bodies, chosen by caseIndex, with announceFinished as that
 * body's flag. Case 0 ends an announcement. With the flag false, it stops the announcement and
 * then restores state if a restore is pending. With the flag true, it sends a
 * VoiceAssistantAnnounceFinished message, resets the pipeline, and replaces followUpJob with a
 * newly launched task. Case 1 passes the flag to the player control's update, case 2 sends it as
 * the shuffle value of a shuffle_set service call, and case 3 either stops and resets a busy
 * satellite or starts a pipeline with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.voice2

import com.example.esphomeproto.api.VoiceAssistantAnnounceFinished
import com.google.protobuf.GeneratedMessageLite
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SatelliteSessionJob(val satellite: SatelliteController, val announceFinished: Boolean, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * In case 0, the value 1 means resuming after sendMessage, 2 after resetPipeline and 3 after
     * stopAnnouncement; the other cases use only 0 and 1.
     */
    var state: Int = 0

    /**
     * Takes the flag first and always builds a case 0 job.
     */
    constructor(announceFinished: Boolean, satellite: SatelliteController, completion: Continuation<Any?>?) : this(satellite, announceFinished, completion, 0)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> SatelliteSessionJob(announceFinished, satellite, completion as Continuation<Any?>)
            // Cases 1 and 2 keep their index; any other index becomes 3.
            1, 2 -> SatelliteSessionJob(satellite, announceFinished, completion as Continuation<Any?>, caseIndex)
            else -> SatelliteSessionJob(satellite, announceFinished, completion as Continuation<Any?>, 3)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // Each call runs a new instance, so separate runs do not share state.
        return (create(p1, p2) as SatelliteSessionJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        if (!announceFinished) {
                            try {
                                val sat = satellite
                                // state is set before the call, so a resumed call lands in the
                                // restore branch.
                                state = 3
                                if (SatelliteController.stopAnnouncement(sat, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } catch (e: Throwable) {
                                // A failure from stopAnnouncement still clears restorePending and
                                // restores state before the error propagates. The flag is cleared
                                // first, so restoreState runs once per pending restore.
                                if (satellite.restorePending) {
                                    satellite.restorePending = false
                                    satellite.restoreState()
                                }
                                throw e
                            }
                        } else {
                            // announceFinishedSent is set before the message is sent, so it is
                            // already true if sending fails.
                            satellite.announceFinishedSent = true
                            val builder = VoiceAssistantAnnounceFinished.newBuilder()
                            val lite: GeneratedMessageLite<*, *> = builder.build()
                            val finished = lite as VoiceAssistantAnnounceFinished
                            state = 1
                            if (satellite.sendMessage(finished, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    // A resume after sendMessage (1) continues to the pipeline reset; a resume
                    // after resetPipeline (2) goes straight to the follow-up job.
                    1, 2 -> result.throwOnFailure()
                    3 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            // The same restore-on-failure applies here, for a failure delivered on
                            // resume.
                            if (satellite.restorePending) {
                                satellite.restorePending = false
                                satellite.restoreState()
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Stopping without a finish message only restores the pending state.
                if (state == 3) {
                    if (satellite.restorePending) {
                        satellite.restorePending = false
                        satellite.restoreState()
                    }
                    return Unit
                }
                if (state == 1) {
                    // Moving to state 2 before resetPipeline means a resume skips both the message
                    // and the reset.
                    state = 2
                    if (SatelliteController.resetPipeline(satellite, null, 0, false, this, 13) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // The previous follow-up job is cancelled before the new one is stored, so only
                // the latest launch stays referenced.
                satellite.followUpJob?.cancel(null)
                satellite.followUpJob = satellite.scope.launch(block = SatelliteTask(6, null, satellite) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            1 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val sat = satellite
                        val control = sat.playerControl()
                        state = 1
                        if (control.update(announceFinished, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val sat = satellite
                        // The flag is sent as text; for example, true gives shuffle_set with
                        // shuffle set to "true".
                        val s = announceFinished.toString()
                        val map = mapOf(Pair("shuffle", s))
                        state = 1
                        if (sat.callService("shuffle_set", map, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (state) {
                    0 -> {
                        result.throwOnFailure()
                        val sat = satellite
                        // A busy satellite is stopped and reset instead of starting a pipeline,
                        // and the job ends without suspending.
                        if (sat.isBusy()) {
                            sat.audioPlayer().stop()
                            sat.resetState()
                        } else {
                            state = 1
                            // The flag is passed to startPipeline along with an empty string and
                            // the fixed 0.52f value.
                            if (SatelliteController.startPipeline(sat, "", null, 0.52f, null, announceFinished, this, 50) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
