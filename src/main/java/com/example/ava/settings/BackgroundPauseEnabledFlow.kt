/*
 * Turns settings updates into backgroundPauseEnabled flags; every collect starts a new collection
 * of the source through BackgroundPauseEnabledCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackgroundPauseEnabledFlow(private val source: Flow<ScreensaverSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(BackgroundPauseEnabledCollector(collector))
    }
}
