/*
 * Forwards each upstream value's displaySizeEnabled flag downstream; every value must be
 * ExperimentalSettings or the cast throws ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class DisplaySizeEnabledCollector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ExperimentalSettings
        downstream.emit(data.displaySizeEnabled)
    }
}
