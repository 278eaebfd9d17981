/*
 * Exposes an untyped flow as a String flow: each collect wraps the downstream collector, so every
 * value arrives trimmed.
 */
package com.example.ava.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuickWakeFabServiceTranscriptMapFlow<T>(
    private val `$this_captureStt`: Flow<Any?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        `$this_captureStt`.collect(QuickWakeFabServiceTranscriptMapCollector<Any?>(collector))
    }
}
