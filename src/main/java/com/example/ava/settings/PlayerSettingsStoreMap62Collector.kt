/*
 * Forwards screensaverWeatherEntityId from each incoming PlayerSettings to the String collector,
 * suspending on each emit until downstream has handled it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap62Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        val screensaverWeatherEntityId = value.screensaverWeatherEntityId
        collector.emit(screensaverWeatherEntityId)
    }
}
