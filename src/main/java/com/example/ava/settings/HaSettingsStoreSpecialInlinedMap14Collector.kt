package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class HaSettingsStoreSpecialInlinedMap14Collector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<HaSettings> {
    /**
     * Passes elsabexIdentityExpanded through with no default, transformation or deduplication.
     */
    override suspend fun emit(value: HaSettings) {
        downstream.emit(value.elsabexIdentityExpanded)
    }
}
