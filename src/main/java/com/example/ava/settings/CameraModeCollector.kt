/*
 * Turns each ExperimentalSettings emission into a CameraMode by parsing its cameraMode name, then
 * passes that mode to the wrapped collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class CameraModeCollector(private val collector: FlowCollector<CameraMode>) : FlowCollector<ExperimentalSettings> {
    override suspend fun emit(settings: ExperimentalSettings) {
        // Unknown stored names fall back to SNAPSHOT
        val mode = try {
            // valueOf needs the exact constant name, so case differences also fail.
            CameraMode.valueOf(settings.cameraMode)
        } catch (e: Exception) {
            CameraMode.SNAPSHOT
        }
        collector.emit(mode)
    }
}
