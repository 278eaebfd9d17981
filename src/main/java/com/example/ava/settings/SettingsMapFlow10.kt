/*
 * Presents a Boolean flow. Each collect call collects the upstream SidebarSettings flow through a
 * SidebarSettingsStoreSpecialMap10Collector that wraps the caller's collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsMapFlow10(private val upstream: Flow<SidebarSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SidebarSettingsStoreSpecialMap10Collector(collector))
    }
}
