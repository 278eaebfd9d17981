/*
 * Forwards the enableManualDismissButton flag of each received value downstream, and each value
 * must be a PlayerSettings instance.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class EnableManualDismissButtonFlow92Collector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).enableManualDismissButton)
    }
}
