/*
 * Starts the remote AI fallback in the background and waits up to six seconds for the owner to go
 * idle. It then speaks the reply on the main thread as it streams. If owner.onError no longer
 * equals snapshot after the wait, the AI job is cancelled and nothing is spoken.
 */
package app.schema

import android.util.Log
import app.ai.slice.RemoteAiManager
import app.ai.slice.ReplySink
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun streamedReply(
    scope: CoroutineScope,
    owner: ConversationState,
    snapshot: Int,
    client: RemoteAiManager,
    conversationId: String,
    originalText: String,
) {
    val session = ReplySink(
        scope,
        Channel(2, BufferOverflow.DROP_OLDEST),
    )
    val aiJob = scope.launch {
        runLocalFallback(client, conversationId, owner, session, originalText, snapshot)
    }

    // Wait at most 6 s for the owner to become idle.
    withTimeoutOrNull(6_000L) {
        // Argument 3 takes the else branch, so this polls isIdle every 50 ms. If the timeout hits,
        // execution continues.
        pollUntilReady(owner, 3)
    }
    if (owner.onError != snapshot) {
        Log.i("LocalIntentFallback", "seat dropped after HA idle wait; skip streamed reply")
        aiJob.cancel(null)
        return
    }

    withContext(Dispatchers.Main) {
        owner.speakStreamedReply(session)
    }
    // Waits for the query to end so the values logged below are final.
    aiJob.join()

    val chars = session.onError
    val spoken = synchronized(session.lock) {
        session.buffer.toString()
    }
    Log.i(
        "LocalIntentFallback",
        "streamed reply done chars=$chars spoken='${spoken.take(60)}'",
    )
}
