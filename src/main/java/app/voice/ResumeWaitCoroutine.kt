/*
 * Suspends until the wrapped deferred completes, returning its Boolean result as Any?.
 */
package app.voice

import kotlinx.coroutines.Deferred

private class ResumeWaitCoroutine(
    private val source: Deferred<Boolean>,
) {
    suspend fun run(): Any? {
        // Rethrows the deferred's exception if it failed.
        return source.await()
    }
}
