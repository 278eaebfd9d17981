/*
 * Forwards wakeSound2 from each incoming PlayerSettings to the String collector that
 * PlayerSettingsStoreMap6 wraps, once per source value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap6Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        val wakeSound2 = value.wakeSound2
        collector.emit(wakeSound2)
    }
}
