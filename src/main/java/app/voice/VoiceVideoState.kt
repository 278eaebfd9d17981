package app.voice

import java.util.concurrent.atomic.AtomicBoolean

/** The video of an intercom call: whether it runs. */
object VoiceVideoState {
    val started = AtomicBoolean(false)

    /** The call ended: its video stops. */
    fun release() {
        started.set(false)
    }
}
