/*
 * Exposes enableVoiceOverlayIntercom from each PlayerSettings emission as a nullable Boolean flow
 * through VoiceOverlayIntercomCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VoiceOverlayIntercomFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(VoiceOverlayIntercomCollector(collector))
    }
}
