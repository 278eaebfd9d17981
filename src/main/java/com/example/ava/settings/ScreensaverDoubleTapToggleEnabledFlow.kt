/*
 * Exposes screensaverDoubleTapToggleEnabled of each PlayerSettings as Flow<Boolean?> by routing
 * source through ScreensaverDoubleTapToggleEnabledCollector on each collect.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreensaverDoubleTapToggleEnabledFlow(
    private val source: Flow<PlayerSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(
            collector = ScreensaverDoubleTapToggleEnabledCollector(collector)
        )
    }
}
