/*
 * Narrows the settings stream to proximityAutoUnlock flags through ProximityAutoUnlockCollector,
 * and emits again even when the flag is unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProximityAutoUnlockFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ProximityAutoUnlockCollector(collector))
    }
}
