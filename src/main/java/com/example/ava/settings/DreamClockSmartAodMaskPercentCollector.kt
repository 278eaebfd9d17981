package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection [FlowCollector] that emits the dreamClockSmartAodMaskPercent value of each [PlayerSettings].
 */
class DreamClockSmartAodMaskPercentCollector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unchecked here, so a null or non-PlayerSettings value makes this cast throw.
        val dreamClockSmartAodMaskPercent: Int = (value as PlayerSettings).dreamClockSmartAodMaskPercent
        collector.emit(
            value = dreamClockSmartAodMaskPercent
        )
    }
}
