/*
 * Maps each upstream settings value to one Dawn slot's entity id, emitting an empty string when
 * that index has no slot.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class DawnSlotEntityIdMapCollector<T>(
    private val downstream: FlowCollector<String>,
    private val index: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val settings = value as ScreensaverSettings
        downstream.emit(settings.dawnEntitySlots.getOrNull(index)?.entityId.orEmpty())
    }
}
