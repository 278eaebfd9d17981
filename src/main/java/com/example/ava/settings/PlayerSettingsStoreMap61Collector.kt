/*
 * Forwards enableScreensaverWeather from each PlayerSettings to the downstream collector, one
 * emission per source value, repeats included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap61Collector(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        val b = value.enableScreensaverWeather
        collector.emit(b)
    }
}
