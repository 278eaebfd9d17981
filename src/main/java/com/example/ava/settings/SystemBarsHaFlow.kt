/*
 * Wraps a settings flow as a Boolean? flow: every collect starts a new upstream collection, mapped
 * by SystemBarsHaCollector into one flag per value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SystemBarsHaFlow(
    private val flow: Flow<ExperimentalSettings>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(SystemBarsHaCollector<ExperimentalSettings>(collector))
    }
}
