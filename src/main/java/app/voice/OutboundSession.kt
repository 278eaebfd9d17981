package app.voice

import java.util.concurrent.atomic.AtomicBoolean

/**
 * copy() is shallow: recorder, opusEncoder and recorderStarted stay shared, while sequence and
 * totalBytes are per-instance vars.
 */
data class OutboundSession(
    val sessionId: Int,
    val fromDeviceId: String,
    val fromName: String,
    val targets: List<VoiceDevice>,
    val recorder: Recorder,
    val mode: ActionType,
    val delayMinutes: Int,
    val opusEncoder: OpusEncoder?,
    val recorderStarted: AtomicBoolean = AtomicBoolean(false),
    var sequence: Int = 0,
    var totalBytes: Long = 0L,
) {
    /** Copy with a replaced targets list; every other field keeps its value and identity. */
    fun withTargets(newTargets: List<VoiceDevice>): OutboundSession =
        copy(targets = newTargets)
}
