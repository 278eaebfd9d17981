/*
 * Forwards exposeWhisperResponseEntity from each settings value to the wrapped collector, one
 * value for each upstream emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap118Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // A value that is not PlayerSettings throws ClassCastException.
        return `$this_unsafeFlow`.emit((value as com.example.ava.settings.PlayerSettings).exposeWhisperResponseEntity)
    }
}
