/*
 * Suspends until the given deferred completes, then returns its Boolean result.
 */
package com.example.ava.services

import kotlinx.coroutines.CompletableDeferred

private suspend fun loadAndAwaitSettled(waiter: CompletableDeferred<Boolean>): Boolean =
    waiter.await()
