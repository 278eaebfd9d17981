package com.example.ava.services

import kotlinx.coroutines.CompletableDeferred

/** Waits for the load waiter to complete and returns its value. */
internal suspend fun openSettledWait(waiter: CompletableDeferred<String?>): String? = waiter.await()
