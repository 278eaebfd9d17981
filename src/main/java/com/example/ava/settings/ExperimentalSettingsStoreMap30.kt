package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for whether the diagnostic WiFi setting is enabled.
 */
class ExperimentalSettingsStoreMap30(private val unsafeTransform: Flow<Any?>) : Flow<Any?> {
    /**
     * Collecting collects upstream once; each settings value upstream yields exactly one emitted
     * flag.
     */
    override suspend fun collect(plain: FlowCollector<Any?>) {
        unsafeTransform.collect(ExperimentalSettingsStoreMap30Collector(plain))
    }
}
