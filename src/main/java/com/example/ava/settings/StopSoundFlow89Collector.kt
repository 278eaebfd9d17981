/*
 * Forwards the stopSound string of each received value downstream, and each value must be
 * PlayerSettings.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class StopSoundFlow89Collector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).stopSound)
    }
}
