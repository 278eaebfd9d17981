package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection [FlowCollector] that emits the enableScreensaverVisible value of each [PlayerSettings].
 */
class EnableScreensaverVisibleCollector<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null setting is forwarded as null, not defaulted; a null or non-PlayerSettings value
        // throws.
        val enableScreensaverVisible: Boolean? = (value as PlayerSettings).enableScreensaverVisible
        collector.emit(
            value = enableScreensaverVisible
        )
    }
}
