/*
 * Exposes the allowServiceCalls field of an untyped upstream settings flow as a Boolean? flow.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllowServiceCallsFlow(
    private val upstream: Flow<Any?>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect runs upstream anew, wrapping the caller's collector so every value is
        // mapped.
        upstream.collect(AllowServiceCallsCollector(collector))
    }
}
