/*
 * Holds the state of one incoming voice session. Its frames map, byte total and last-activity time
 * are thread-safe containers that callers change in place, while lastSequence is a plain var.
 */
package app.voice

import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicLong

data class InboundSession(
    val sessionId: Int,
    val fromDeviceId: String,
    val fromName: String,
    val toDeviceId: String,
    val sampleRate: Int,
    val mode: ActionType,
    val delayMinutes: Int,
    val deliverAtMs: Long,
    val sourceHost: String,
    val pendingAnswer: Boolean,
    val frames: ConcurrentSkipListMap<Int, ByteArray>,
    val totalBytes: AtomicLong,
    val lastActivityMs: AtomicLong,
    val opusDecoder: OpusDecoder?,
    var lastSequence: Int,
    val channels: Int = 1,
)
