/*
 * Forwards only the muted flag of each incoming settings value to the wrapped collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MutedCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<VelravoSettings> {
    override suspend fun emit(value: VelravoSettings) {
        downstream.emit(value.muted)
    }
}
