package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection [FlowCollector] that emits the enableScreensaverDisplay value of each [PlayerSettings].
 */
class EnableScreensaverDisplayCollector<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null setting is forwarded as null, not defaulted; a null or non-PlayerSettings value
        // throws.
        val enableScreensaverDisplay: Boolean? = (value as PlayerSettings).enableScreensaverDisplay
        collector.emit(
            value = enableScreensaverDisplay
        )
    }
}
