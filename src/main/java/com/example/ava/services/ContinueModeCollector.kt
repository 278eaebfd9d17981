/*
 * Turns each upstream value into a Boolean for the wrapped collector: true only when it equals the
 * configured ContinueMode.
 */
package com.example.ava.services

import com.example.ava.settings.ContinueMode
import kotlinx.coroutines.flow.FlowCollector

private class ContinueModeCollector<T>(
    private val unsafeFlow: FlowCollector<Boolean>,
    private val mode: ContinueMode
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as ContinueMode) == mode)
    }
}
