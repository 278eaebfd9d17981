/*
 * Maps each upstream settings value to its preferredPipeline string and passes it downstream.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PreferredPipelineCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream must emit HaSettings; any other value, null included, throws here.
        downstream.emit((value as HaSettings).preferredPipeline)
    }
}
