/*
 * Maps each upstream settings value to its guideDismissed field and passes it downstream.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class GuideDismissedCollector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit HaSettings; any other value, null included, throws here.
        downstream.emit((value as HaSettings).guideDismissed)
    }
}
