package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for whether the diagnostic storage setting is enabled.
 */
class ExperimentalSettingsStoreMap32(private val unsafeTransform: Flow<Any?>) : Flow<Any?> {
    /**
     * Collecting collects upstream once; each settings value upstream yields exactly one emitted
     * flag.
     */
    override suspend fun collect(plain: FlowCollector<Any?>) {
        unsafeTransform.collect(ExperimentalSettingsStoreMap32Collector(plain))
    }
}
