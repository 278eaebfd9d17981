/*
 * Maps a MicrophoneSettings flow to softwareAecEnabled values by collecting the source through a
 * new SoftwareAecEnabledCollector on every collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SoftwareAecEnabledFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SoftwareAecEnabledCollector(collector))
    }
}
