/*
 * Sends each value's enableStreamingTtsSubtitles flag downstream; every value must be a
 * PlayerSettings, or the cast throws.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap17Collector<T>(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).enableStreamingTtsSubtitles)
    }
}
