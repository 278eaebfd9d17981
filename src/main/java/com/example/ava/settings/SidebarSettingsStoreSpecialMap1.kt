/*
 * Maps each upstream value to its enableSidebar flag, but only once collect runs.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SidebarSettingsStoreSpecialMap1(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each upstream value must be a SidebarSettings; any other value fails the cast in the
        // collector.
        upstream.collect(SidebarSettingsStoreSpecialMap1Collector(collector))
    }
}
