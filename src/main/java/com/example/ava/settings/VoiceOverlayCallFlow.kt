/*
 * Exposes enableVoiceOverlayCall from each PlayerSettings emission as a nullable Boolean flow
 * through VoiceOverlayCallCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VoiceOverlayCallFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(VoiceOverlayCallCollector(collector))
    }
}
