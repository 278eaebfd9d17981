package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Emits the audioSource value of each received MicrophoneSettings. */
class MicrophoneSettingsStoreSpecialMap9Collector<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val v = value as MicrophoneSettings
        val field = v.audioSource
        // Suspends until downstream handles the value, so a slow collector holds back upstream.
        collector.emit(field)
        }
}
