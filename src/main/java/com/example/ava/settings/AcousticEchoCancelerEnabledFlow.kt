/*
 * Maps a MicrophoneSettings flow to acousticEchoCancelerEnabled values by collecting the source
 * through a new AcousticEchoCancelerEnabledCollector on every collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AcousticEchoCancelerEnabledFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(AcousticEchoCancelerEnabledCollector(collector))
    }
}
