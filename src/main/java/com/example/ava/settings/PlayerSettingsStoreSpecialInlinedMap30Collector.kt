/*
 * Casts each value to PlayerSettings and forwards enableKaraokeLyrics, including null, to the
 * wrapped Boolean? collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap30Collector<T>(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).enableKaraokeLyrics)
    }
}
