package app.ai.slice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Collects the text of one streamed AI reply. The text gathers in [buffer] under [lock]; each
 * piece only signals [updates], so a slow reader loses no text, and [finish] closes it.
 */
class ReplySink(val scope: CoroutineScope, val updates: Channel<Unit>) {
    val lock = Any()
    val buffer = StringBuilder()

    // Characters written so far.
    @Volatile
    var onError = 0

    fun append(text: String) {
        if (text.isEmpty()) return
        synchronized(lock) {
            buffer.append(text)
            onError += text.length
        }
        updates.trySend(Unit)
    }

    /** Speaks [message] in place of a reply. */
    fun fail(message: String) = append(message)

    fun finish() {
        updates.close()
    }
}
