/*
 * Sends whisperResponseVolume from each incoming settings value to the wrapped Float collector,
 * keeping the upstream order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap116Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Float>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // Values that are not PlayerSettings throw ClassCastException.
        return `$this_unsafeFlow`.emit((value as com.example.ava.settings.PlayerSettings).whisperResponseVolume)
    }
}
