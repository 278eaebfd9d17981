/*
 * Holds one stored voice session's audio frames with the sample rate, byte total and duration that
 * ReplayEntry replays.
 */
package app.voice

data class AvaVoiceMessageBoardEntry(
    val sessionId: Int,
    val sampleRate: Int,
    val totalBytes: Long,
    val durationMs: Long,
    val frames: List<ByteArray>,
)
