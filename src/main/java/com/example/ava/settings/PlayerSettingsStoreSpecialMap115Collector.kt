/*
 * Forwards enableWhisperResponseAdaptive from each settings value to the wrapped collector. A null
 * field is emitted unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap115Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // A value that is not PlayerSettings throws ClassCastException.
        return `$this_unsafeFlow`.emit((value as com.example.ava.settings.PlayerSettings).enableWhisperResponseAdaptive)
    }
}
