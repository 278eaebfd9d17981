/*
 * Exposes enableVoiceMessageOverlayVisible from each PlayerSettings emission as a nullable Boolean
 * flow through VoiceMessageOverlayVisibleCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VoiceMessageOverlayVisibleFlow(
    private val upstream: Flow<PlayerSettings>,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(VoiceMessageOverlayVisibleCollector(collector))
    }
}
