/*
 * Wraps an upstream flow so that each collect call routes its values through a
 * DisplaySizeScaleCollector around the downstream collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap28(private val unsafeTransform: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(plain: FlowCollector<Any?>) {
        unsafeTransform.collect(DisplaySizeScaleCollector(plain))
    }
}
