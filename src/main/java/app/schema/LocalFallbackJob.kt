/*
 * Runs one remote AI query and feeds its output into the ReplySink, finishing that sink on every
 * path. A timeout or other failure is logged, but it is reported to the sink only if state.onError
 * still equals the caller's snapshot.
 */
package app.schema

import android.util.Log
import app.ai.slice.RemoteAiManager
import app.ai.slice.ReplySink
import app.media2.ErrorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun runLocalFallback(
    client: RemoteAiManager,
    conversationId: String,
    state: ConversationState,
    session: ReplySink,
    originalText: String,
    snapshot: Int,
) {
    try {
        val result = client.query(conversationId, state.onResult, session)
        if (!originalText.isBlank()) {
            Log.i(
                "LocalIntentFallback",
                "swallowed HA miss '${
                    originalText.take(40)
                }' handled=${!(result.isNullOrBlank())} streamed=${session.onError}",
            )
        }
    } catch (e: CancellationException) {
        // Any cancellation other than a timeout is rethrown, so the coroutine still cancels
        // normally.
        if (e !is TimeoutCancellationException) throw e
        Log.e("LocalIntentFallback", "remote AI timed out", e)
        if (state.onError == snapshot) {
            session.fail(ErrorMessage.fromThrowable(state.onTranscript, client.onTranscript, e))
        }
    } catch (e: Throwable) {
        Log.e("LocalIntentFallback", "remote AI failed", e)
        if (state.onError == snapshot) {
            session.fail(ErrorMessage.fromThrowable(state.onTranscript, client.onTranscript, e))
        }
    } finally {
        // Runs after success, failure and cancellation alike.
        session.finish()
    }
}
