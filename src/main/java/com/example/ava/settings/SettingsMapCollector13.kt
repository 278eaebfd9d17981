/*
 * Casts each upstream value to SidebarSettings and emits its showCamera flag to the downstream
 * collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SettingsMapCollector13<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SidebarSettings).showCamera)
    }
}
