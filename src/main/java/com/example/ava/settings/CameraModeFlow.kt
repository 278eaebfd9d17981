/*
 * Exposes the settings stream as CameraMode values, and each collect subscribes upstream again
 * through a new CameraModeCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CameraModeFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<CameraMode> {
    override suspend fun collect(collector: FlowCollector<CameraMode>) {
        upstream.collect(CameraModeCollector(collector))
    }
}
