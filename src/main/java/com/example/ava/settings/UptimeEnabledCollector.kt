/*
 * Passes each ExperimentalSettings value from upstream on to the wrapped collector as its
 * diagnosticUptimeEnabled flag, unchanged and possibly null.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class UptimeEnabledCollector(private val unsafeFlow: FlowCollector<Boolean?>) :
    FlowCollector<ExperimentalSettings> {
    override suspend fun emit(value: ExperimentalSettings) {
        unsafeFlow.emit(value.diagnosticUptimeEnabled)
    }
}
