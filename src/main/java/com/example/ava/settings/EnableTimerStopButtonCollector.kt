/*
 * Forwards each incoming PlayerSettings value's enableTimerStopButton field to the wrapped
 * collector, without filtering repeated values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class EnableTimerStopButtonCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.enableTimerStopButton)
    }
}
