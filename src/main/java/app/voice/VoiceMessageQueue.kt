package app.voice

import java.util.concurrent.ConcurrentLinkedQueue

/** Messages handed on with their session, text and items (VoiceCoroutine.QueueMessage), in order. */
object VoiceMessageQueue {
    private val messages = ConcurrentLinkedQueue<List<Any>>()

    fun submit(sessionId: Int, text: String, items: List<*>, flag: Boolean) {
        messages.add(listOf(sessionId, text, items, flag))
    }
}
