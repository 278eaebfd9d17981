/*
 * Gives a cold flow of enableVoiceMessageOverlayDisplay, where each collect subscribes upstream
 * anew and emits one flag per settings value, repeats included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnableVoiceMessageOverlayDisplayFlow95(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(EnableVoiceMessageOverlayDisplayFlow95Collector(downstream))
    }
}
