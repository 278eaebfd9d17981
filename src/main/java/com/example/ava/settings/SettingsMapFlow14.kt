/*
 * Each collect call collects the upstream settings again and emits every value's
 * showMuteMicrophone flag through SettingsMapCollector14.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsMapFlow14(private val upstream: Flow<SidebarSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SettingsMapCollector14(collector))
    }
}
