/*
 * Maps a MicrophoneSettings flow to automaticGainControlEnabled values by collecting the source
 * through a new AutomaticGainControlEnabledCollector on every collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutomaticGainControlEnabledFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AutomaticGainControlEnabledCollector(collector))
    }
}
