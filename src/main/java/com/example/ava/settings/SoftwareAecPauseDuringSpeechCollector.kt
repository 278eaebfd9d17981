/*
 * Forwards each upstream value's softwareAecPauseDuringSpeech field to the wrapped collector; any
 * value that is not MicrophoneSettings, null included, makes the cast throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SoftwareAecPauseDuringSpeechCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as MicrophoneSettings).softwareAecPauseDuringSpeech)
    }
}
