/*
 * Turns settings updates into personWakeEnabled flags; every collect starts a new collection of
 * the source through PersonWakeEnabledCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PersonWakeEnabledFlow(private val source: Flow<ScreensaverSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PersonWakeEnabledCollector(collector))
    }
}
