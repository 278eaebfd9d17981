/*
 * Adapts a Boolean collector to take settings, forwarding each value's cameraEnabled flag
 * downstream.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SpecialMapCollector(private val unsafeFlow: FlowCollector<Boolean>) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(value: ExperimentalSettings) {
        unsafeFlow.emit(value.cameraEnabled)
    }
}
