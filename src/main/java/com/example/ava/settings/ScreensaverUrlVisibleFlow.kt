/*
 * Maps settings to screensaverUrlVisible flags by wrapping the downstream collector in
 * ScreensaverUrlVisibleCollector, once per collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreensaverUrlVisibleFlow(
    private val source: Flow<ScreensaverSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ScreensaverUrlVisibleCollector(collector))
    }
}
