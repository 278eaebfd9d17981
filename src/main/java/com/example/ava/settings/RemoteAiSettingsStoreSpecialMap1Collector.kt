/*
 * Casts each emitted value to RemoteAiSettings and passes only its selectedId to upstream, so a
 * value of any other type throws ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class RemoteAiSettingsStoreSpecialMap1Collector<T>(
    private val upstream: FlowCollector<String?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        upstream.emit((value as RemoteAiSettings).selectedId)
    }
}
