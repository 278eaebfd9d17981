package app.voice

/**
 * Result of sending one command datagram: [Ok], or [Err] with the failure text.
 */
sealed class Frame {
    object Ok : Frame()

    data class Err(val message: String) : Frame()
}
