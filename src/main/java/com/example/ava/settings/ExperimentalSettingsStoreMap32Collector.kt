/*
 * Casts each incoming value to ExperimentalSettings and emits its diagnosticStorageEnabled field
 * downstream; a value of any other type throws ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap32Collector<T>(private val unsafeFlow: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val settings = value as ExperimentalSettings
        val transformed = settings.diagnosticStorageEnabled
        unsafeFlow.emit(transformed as T)
    }
}
