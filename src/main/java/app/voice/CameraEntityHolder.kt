package app.voice

/**
 * One inbound session event as the overlays and the message board receive it: who sent what,
 * its size and length, and the session's [status].
 */
data class CameraEntityHolder(
    val sessionId: Int,
    val fromDeviceId: String,
    val fromName: String,
    val toDeviceId: String,
    val totalBytes: Long = 0L,
    val durationMs: Long = 0L,
    val sampleRate: Int,
    val mode: ActionType,
    val channels: Int = 1,
    val status: SessionStatus,
)
