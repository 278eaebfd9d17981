/*
 * Forwards each emitted settings value's enableFloatingWindow flag to a downstream collector.
 */
package com.example.ava.services

import com.example.ava.settings.PlayerSettings
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted [PlayerSettings] to its floating-window flag. */
class FloatingWindowEnabledCollector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {
    /**
     * A value that is not PlayerSettings throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            value = (value as PlayerSettings).enableFloatingWindow
        )
    }
}
