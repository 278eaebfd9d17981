/*
 * Maps each ExperimentalSettings value to the CameraPosition constant named by its cameraPosition
 * string and emits it downstream.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ExperimentalSettingsStoreMap3Collector<T>(private val unsafeFlow: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val settings = value as ExperimentalSettings
        val stringValue = settings.cameraPosition
        // valueOf is case-sensitive, so a stored "front" throws and FRONT is emitted.
        val transformed = try {
            CameraPosition.valueOf(stringValue)
        } catch (e: Exception) {
            CameraPosition.FRONT
        }
        unsafeFlow.emit(transformed as T)
    }
}
