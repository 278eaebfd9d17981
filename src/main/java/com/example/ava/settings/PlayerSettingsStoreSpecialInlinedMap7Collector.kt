/*
 * Receives upstream values typed only as T, casts each one to PlayerSettings and forwards its
 * timerFinishedSound string to the downstream collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each settings value's timer-finished sound downstream. */
class PlayerSettingsStoreSpecialInlinedMap7Collector<T>(
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {
    /**
     * Suspends until the downstream emit returns, so a slow consumer holds back the upstream flow.
     */
    override suspend fun emit(
    value: T
    ) {
        downstream.emit((value as PlayerSettings).timerFinishedSound)
    }
}
