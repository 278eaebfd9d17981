/*
 * Lets a Boolean? collector receive whole settings values by passing on only
 * screensaverTimeoutVisible.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ScreensaverTimeoutVisibleCollector(
    private val collector: FlowCollector<Boolean?>,
) : FlowCollector<ScreensaverSettings> {
    override suspend fun emit(value: ScreensaverSettings) {
        // Each value is forwarded immediately, without filtering.
        collector.emit(value.screensaverTimeoutVisible)
    }
}
