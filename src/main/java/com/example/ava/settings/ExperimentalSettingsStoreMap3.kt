/*
 * Adapts an upstream settings flow: each collect call wraps the downstream collector in
 * ExperimentalSettingsStoreMap3Collector, which turns every settings value into a CameraPosition.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow for the currently selected camera position.
 */
class ExperimentalSettingsStoreMap3(private val unsafeTransform: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(plain: FlowCollector<Any?>) {
        unsafeTransform.collect(ExperimentalSettingsStoreMap3Collector(plain))
    }
}
