/*
 * Each collect call subscribes to upstream again through an EnabledCollector, so upstream work
 * runs once per collector, and repeated equal flags pass through unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Projects [VelravoSettings] to its `enabled` flag.
 */
class VelravoEnabledFlow(private val upstream: Flow<VelravoSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(EnabledCollector(collector))
    }
}
