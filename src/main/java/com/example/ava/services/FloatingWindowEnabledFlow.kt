/*
 * Turns a source settings flow into a cold flow of flags, where every collect re-collects the
 * source through a fresh FloatingWindowEnabledCollector.
 */
package com.example.ava.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatingWindowEnabledFlow(private val source: Flow<*>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(
            collector = FloatingWindowEnabledCollector(
                downstream = collector
            )
        )
    }
}
