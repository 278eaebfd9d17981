/*
 * Each collect subscribes to the upstream settings flow and emits one enableVoiceRippleEffect
 * value per settings emission, with repeats passed through unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnableVoiceRippleEffectFlow(private val upstream: Flow<PlayerSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(EnableVoiceRippleEffectCollector(collector))
    }
}
