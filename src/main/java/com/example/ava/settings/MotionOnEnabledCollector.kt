/*
 * Passes on the motionOnEnabled flag of each ScreensaverSettings value; equal flags in a row are
 * emitted again, not deduplicated.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MotionOnEnabledCollector<T>(
    private val unsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as ScreensaverSettings).motionOnEnabled)
    }
}
