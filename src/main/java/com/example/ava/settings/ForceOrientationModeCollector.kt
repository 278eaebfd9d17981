/*
 * Forwards each upstream value's forceOrientationMode string downstream; any value that is not
 * ExperimentalSettings makes the cast throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ForceOrientationModeCollector<T>(
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ExperimentalSettings
        downstream.emit(data.forceOrientationMode)
    }
}
