/*
 * Adapts an Int collector so each incoming settings value passes on its wakeWordExtraStrictness2.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Emits the wakeWordExtraStrictness2 value of each received MicrophoneSettings. */
class MicrophoneSettingsStoreSpecialMap8Collector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-MicrophoneSettings value throws here and stops collection.
        val v = value as MicrophoneSettings
        val field = v.wakeWordExtraStrictness2
        // No deduplication, so equal values are emitted again.
        collector.emit(field)
        }
}
