/*
 * Forwards each received PlayerSettings to the wrapped collector as its enableVoiceRippleEffect
 * value, which may be null.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class EnableVoiceRippleEffectCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.enableVoiceRippleEffect)
    }
}
