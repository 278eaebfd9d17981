package app.schema

import android.content.Context
import app.ai.slice.LocalAiClient
import app.ai.slice.ReplySink
import app.ava.work.AssistVerdict
import app.ava.work.HaManager
import app.dispatch.TaskDispatcher
import com.example.ava.R
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The local intent fallback of a satellite: the transcript of the current turn, Home Assistant's
 * verdict on it and, once it claims a turn that HA could not answer, the remote AI query whose
 * reply is spoken on the device in place of HA's.
 *
 * [speak] speaks a text on the device, [remoteAiSessionIdle] tells when HA's side of the turn is
 * over, [endTurn] hands the satellite back after a claimed turn, [saveTurn] gets the transcript of
 * a claimed turn once it is over, [hold] holds the satellite while a claim runs and
 * [sessionActive] tells whether a voice session is still open.
 */
class ConversationState(
    val service: Context,
    val scope: CoroutineScope,
    private val speak: suspend (String) -> Unit,
    private val remoteAiSessionIdle: () -> Boolean,
    private val endTurn: suspend () -> Unit,
    private val saveTurn: suspend (Any?) -> Unit,
    private val hold: (Boolean) -> Unit,
    private val sessionActive: () -> Boolean,
) {
    val transcript = StringBuilder()

    @Volatile var claimed = false
    @Volatile var awaitingRepeat = false
    @Volatile var repeatJob: Job? = null
    @Volatile var job: Job? = null
    @Volatile var pending = false
    @Volatile var verdict: VerdictState? = null
    @Volatile var verdictJob: Job? = null

    // Seat of the current claim: any newer turn or finish() changes it, so older work speaks nothing.
    @Volatile var onError = 0
    private var conversationId = UUID.randomUUID().toString()

    val onTranscript: Context get() = service
    val onResult: CharSequence get() = transcript.trim()

    /** A new voice turn with its transcript; a claim of the turn before ends. */
    fun newTurn(text: String) {
        TaskDispatcher(this, 19).invoke()
        synchronized(transcript) {
            transcript.setLength(0)
            transcript.append(text)
        }
        verdict = null
    }

    fun isIdle(): Boolean = remoteAiSessionIdle()

    /** Claims the turn for the remote AI; false when there is no transcript or no AI to ask. */
    fun tryHandle(speech: String): Boolean {
        val text = transcript.trim().toString()
        val ai = LocalAiClient.instance
        if (text.isEmpty() || ai == null || !ai.isReady() || !sessionActive()) return false
        claimed = true
        pending = true
        val seat = ++onError
        hold(true)
        job = scope.launch(Dispatchers.IO) {
            streamedReply(this, this@ConversationState, seat, ai.manager, conversationId, text)
            if (onError == seat) onComplete(text, null)
        }
        return true
    }

    /** Claims the turn to ask the user to say it again, once HA's side is over. */
    fun askToRepeat() {
        claimed = true
        awaitingRepeat = true
        val seat = ++onError
        hold(true)
        repeatJob = scope.launch {
            withTimeoutOrNull(6_000L) { pollUntilReady(this@ConversationState, 3) }
            if (onError != seat) return@launch
            speak(service.getString(R.string.local_fallback_repeat))
            onComplete("", null)
        }
    }

    /** Asks HA's pipelines for their verdict on [text]. */
    suspend fun resolveVerdict(text: String, manager: HaManager) {
        verdict = VerdictResult(manager.findEntity(text) as AssistVerdict?)
    }

    /** Speaks the reply in [session] as its text comes in, until the query ends. */
    suspend fun speakStreamedReply(session: ReplySink) {
        var spoken = 0
        for (ignored in session.updates) {
            val next = synchronized(session.lock) { session.buffer.substring(spoken) }
            spoken += next.length
            if (next.isNotBlank()) speak(next.trim())
        }
        val rest = synchronized(session.lock) { session.buffer.substring(spoken) }
        if (rest.isNotBlank()) speak(rest.trim())
    }

    /** The claimed turn is over: release the satellite. */
    suspend fun onComplete(reply: String, error: String?) {
        claimed = false
        pending = false
        awaitingRepeat = false
        hold(false)
        saveTurn(error ?: reply)
        endTurn()
    }

    /** Ends a running claim at once; what it still had to say is dropped. */
    fun finish() {
        onError++
        job?.cancel()
        job = null
        repeatJob?.cancel()
        verdictJob?.cancel()
        claimed = false
        pending = false
        awaitingRepeat = false
        hold(false)
    }
}
