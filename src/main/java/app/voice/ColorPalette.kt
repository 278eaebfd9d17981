package app.voice

import java.util.concurrent.ConcurrentHashMap

/** The streams started and not yet stopped, by session key (a call reuses its own while it streams). */
internal object ColorPalette {
    val pendingSessions = ConcurrentHashMap<Int, AudioFilter>()
}
