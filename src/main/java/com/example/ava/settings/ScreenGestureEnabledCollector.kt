/*
 * Forwards each upstream value's screenGestureEnabled flag, null included, downstream; values that
 * are not ExperimentalSettings make the cast throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ScreenGestureEnabledCollector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ExperimentalSettings
        downstream.emit(data.screenGestureEnabled)
    }
}
