/*
 * Turns a PlayerSettings flow into a flow of one value, applying selector to each settings
 * emission in order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedSettingFlow<T>(
    private val upstream: Flow<PlayerSettings>,
    private val selector: (PlayerSettings) -> T,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { settings -> collector.emit(selector(settings)) }
    }
}
