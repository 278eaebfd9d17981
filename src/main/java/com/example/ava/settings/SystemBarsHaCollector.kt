/*
 * Passes the systemBarsHaEnabled flag of each settings value, without filtering, to the wrapped
 * Boolean? collector, once per value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SystemBarsHaCollector<T>(private val collector: FlowCollector<Boolean?>) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(value: ExperimentalSettings) {
        collector.emit(value.systemBarsHaEnabled)
    }
}
