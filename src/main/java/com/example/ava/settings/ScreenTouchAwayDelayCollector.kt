/*
 * Forwards each upstream value's screenTouchAwayDelay integer downstream; any value that is not
 * ExperimentalSettings makes the cast throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ScreenTouchAwayDelayCollector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value as ExperimentalSettings
        downstream.emit(data.screenTouchAwayDelay)
    }
}
