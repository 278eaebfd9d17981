/*
 * Forwards each upstream value's showVinylCoverDisplay flag downstream; a value that is not
 * SidebarSettings throws ClassCastException.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SettingsMapCollector11<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as SidebarSettings).showVinylCoverDisplay)
    }
}
