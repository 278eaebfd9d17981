/*
 * Passes enableAmbientAutoGain from each settings value to the wrapped collector. A null field is
 * passed through unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap117Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // Requires a PlayerSettings value; anything else throws ClassCastException.
        return `$this_unsafeFlow`.emit((value as com.example.ava.settings.PlayerSettings).enableAmbientAutoGain)
    }
}
