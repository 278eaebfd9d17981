/*
 * Forwards each incoming PlayerSettings value's enableAutoRestart field to the wrapped collector,
 * without filtering repeated values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class EnableAutoRestartCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.enableAutoRestart)
    }
}
