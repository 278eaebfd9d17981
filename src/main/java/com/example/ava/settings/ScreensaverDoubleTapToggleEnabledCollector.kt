/*
 * Forwards the screensaverDoubleTapToggleEnabled value of each upstream PlayerSettings, null
 * included, suspending until the downstream collector returns.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Projection [FlowCollector] that emits the screensaverDoubleTapToggleEnabled value of each [PlayerSettings].
 */
class ScreensaverDoubleTapToggleEnabledCollector<T>(
    private val collector: FlowCollector<Boolean?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException when a value is not a PlayerSettings.
        val screensaverDoubleTapToggleEnabled: Boolean? = (value as PlayerSettings).screensaverDoubleTapToggleEnabled
        collector.emit(
            value = screensaverDoubleTapToggleEnabled
        )
    }
}
