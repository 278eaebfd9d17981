/*
 * Suspends until the waiter completes, then returns whatever Boolean its completer supplied.
 */
package com.example.ava.services

import kotlinx.coroutines.CompletableDeferred

internal suspend fun navigateAndAwaitSettled(
    waiter: CompletableDeferred<Boolean>,
): Boolean {
    return waiter.await()
}
