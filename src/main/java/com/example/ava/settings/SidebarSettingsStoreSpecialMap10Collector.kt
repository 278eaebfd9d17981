package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

// Forwards the showQuickEntity flag of each settings value downstream.
class SidebarSettingsStoreSpecialMap10Collector<T>(private val unsafeFlow: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(p: T) {
        // Upstream must emit only SidebarSettings, because any other value throws
        // ClassCastException here.
        unsafeFlow.emit((p as SidebarSettings).showQuickEntity)
    }
}
