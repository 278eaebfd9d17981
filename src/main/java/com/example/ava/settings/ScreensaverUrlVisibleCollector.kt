/*
 * Sends on only the screensaverUrlVisible flag of each ScreensaverSettings value, and repeated
 * equal flags are emitted again, not filtered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ScreensaverUrlVisibleCollector<T>(
    private val unsafeFlow: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as ScreensaverSettings).screensaverUrlVisible)
    }
}
