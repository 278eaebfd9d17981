/*
 * Adapts an Int collector so each incoming settings value passes on its wakeWordExtraStrictness1.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Emits the wakeWordExtraStrictness1 value of each received MicrophoneSettings. */
class MicrophoneSettingsStoreSpecialMap7Collector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws if value is null or not MicrophoneSettings, ending the collection.
        val v = value as MicrophoneSettings
        val field = v.wakeWordExtraStrictness1
        // Emits every value, repeats included.
        collector.emit(field)
        }
}
