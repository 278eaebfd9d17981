/*
 * Each collect call collects the upstream settings again and emits every value's showHomeLock flag
 * through SettingsMapCollector12.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsMapFlow12(private val upstream: Flow<SidebarSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SettingsMapCollector12(collector))
    }
}
