/*
 * Each collect call collects the upstream settings again and emits every value's showCamera flag
 * through SettingsMapCollector13.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsMapFlow13(private val upstream: Flow<SidebarSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SettingsMapCollector13(collector))
    }
}
