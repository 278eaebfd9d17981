/*
 * Maps a MicrophoneSettings flow to softwareAecPauseDuringSpeech values by collecting the source
 * through a new SoftwareAecPauseDuringSpeechCollector on every collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SoftwareAecPauseDuringSpeechFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SoftwareAecPauseDuringSpeechCollector(collector))
    }
}
