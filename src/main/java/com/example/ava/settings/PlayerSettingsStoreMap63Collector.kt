/*
 * Forwards screensaverPortraitStyle from each incoming PlayerSettings to a String collector;
 * exceptions thrown downstream propagate back into the source's collect.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class PlayerSettingsStoreMap63Collector(
    private val collector: FlowCollector<String>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        val screensaverPortraitStyle = value.screensaverPortraitStyle
        collector.emit(screensaverPortraitStyle)
    }
}
