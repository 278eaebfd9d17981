/*
 * Forwards each incoming PlayerSettings value's startServiceOnAppOpenDelaySeconds field, as a
 * non-null Int, to the wrapped collector, without filtering repeats.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class StartServiceOnAppOpenDelaySecondsCollector(private val collector: FlowCollector<Int>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.startServiceOnAppOpenDelaySeconds)
    }
}
