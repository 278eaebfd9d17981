/*
 * Maps a MicrophoneSettings flow to softwareNsEnabled values by collecting the source through a
 * new SoftwareNsEnabledCollector on every collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SoftwareNsEnabledFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SoftwareNsEnabledCollector(collector))
    }
}
