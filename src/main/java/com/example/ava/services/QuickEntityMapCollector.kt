package com.example.ava.services

import com.example.ava.settings.QuickEntitySettings
import kotlinx.coroutines.flow.FlowCollector

/** Maps each quick-entity settings value to its (entity id, icon) pairs. */
internal class QuickEntityMapCollector(
    private val downstream: FlowCollector<List<Pair<String, String>>>,
) : FlowCollector<QuickEntitySettings> {
    override suspend fun emit(value: QuickEntitySettings) {
        // Slot order is kept, and no slots emit an empty list downstream.
        downstream.emit(value.slots.map { it.entityId to it.icon })
    }
}
