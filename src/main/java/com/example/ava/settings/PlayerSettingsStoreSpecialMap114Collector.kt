/*
 * Forwards enableWhisperResponse from each settings value to the wrapped collector. Its
 * precondition is that every emitted value is PlayerSettings.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap114Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Boolean?>,
) : FlowCollector<T> {
    override suspend fun emit(`value`: T) {
        // Any other type of value fails the cast with ClassCastException.
        return `$this_unsafeFlow`.emit((value as com.example.ava.settings.PlayerSettings).enableWhisperResponse)
    }
}
