/*
 * Forwards enableContinuousConversation from each settings value to a non-null Boolean collector,
 * keeping the upstream order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerSettingsStoreSpecialMap12Collector<T>(
    private val `$this_unsafeFlow`: FlowCollector<Boolean>,
) : FlowCollector<T> {
    public override suspend fun emit(`value`: T) {
        // The value must be PlayerSettings; otherwise the cast throws ClassCastException.
        return `$this_unsafeFlow`.emit((value as com.example.ava.settings.PlayerSettings).enableContinuousConversation)
    }
}
