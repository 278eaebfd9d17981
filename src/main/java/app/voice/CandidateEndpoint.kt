package app.voice

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The intercom's switches while it runs: whether it may send buffered messages ([enabled]) and start
 * outbound sessions ([reuseEnabled]), whether the call's media is busy, and the context its sounds
 * play in ([settings]).
 */
object CandidateEndpoint {
    val enabled = AtomicBoolean(false)
    val reuseEnabled = AtomicBoolean(false)
    val mediaBusy = AtomicBoolean(false)
    @Volatile var settings: Context? = null

    /** A new call starts with its media free. */
    fun reset() {
        mediaBusy.set(false)
    }
}
