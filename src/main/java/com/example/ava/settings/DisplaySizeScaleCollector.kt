/*
 * Forwards each upstream value's displaySizeScale float downstream; any value that is not
 * ExperimentalSettings makes the cast throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class DisplaySizeScaleCollector<T>(
    private val downstream: FlowCollector<Float>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ExperimentalSettings
        downstream.emit(data.displaySizeScale)
    }
}
