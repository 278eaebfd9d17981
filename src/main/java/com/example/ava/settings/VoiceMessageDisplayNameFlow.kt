/*
 * Exposes each PlayerSettings emission's voiceMessageDisplayName as a String flow by wrapping
 * every collector in VoiceMessageDisplayNameCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VoiceMessageDisplayNameFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(VoiceMessageDisplayNameCollector(collector))
    }
}
