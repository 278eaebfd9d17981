package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection [FlowCollector] that emits the enableScreensaver value of each [PlayerSettings].
 */
class EnableScreensaverCollector<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null setting is forwarded as null, not defaulted; a non-PlayerSettings value throws.
        val enableScreensaver: Boolean? = (value as PlayerSettings).enableScreensaver
        collector.emit(
            value = enableScreensaver
        )
    }
}
