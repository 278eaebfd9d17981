/*
 * Exposes the preferredPipeline field of an untyped upstream settings flow as a String flow.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferredPipelineFlow(
    private val upstream: Flow<Any?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect runs upstream anew, wrapping the caller's collector so every value is
        // mapped.
        upstream.collect(PreferredPipelineCollector(collector))
    }
}
