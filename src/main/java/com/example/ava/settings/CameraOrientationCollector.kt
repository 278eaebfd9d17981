/*
 * Turns each settings value's cameraOrientation text into a CameraOrientation constant and emits
 * exactly one result per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class CameraOrientationCollector(private val unsafeFlow: FlowCollector<CameraOrientation>) :
    FlowCollector<ExperimentalSettings> {
    override suspend fun emit(value: ExperimentalSettings) {
        val orientation =
            try {
                CameraOrientation.valueOf(value.cameraOrientation)
            } catch (e: Exception) {
                CameraOrientation.AUTO
            }
        unsafeFlow.emit(orientation)
    }
}
