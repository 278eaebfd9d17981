/*
 * Casts each upstream value to SidebarSettings and emits its showDarkMode flag to the downstream
 * collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SettingsMapCollector15<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SidebarSettings).showDarkMode)
    }
}
