/*
 * Emits downstream, for each PlayerSettings received, the entity ID of the screensaver status slot
 * at index.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal collector used by [ScreensaverSlotEntityIdFlow]
 */
class ScreensaverSlotEntityIdCollector<T>(
    private val downstream: FlowCollector<String>,
    private val index: Int,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val settings: PlayerSettings = value as PlayerSettings
        // An index out of range, such as 3 with two slots, gives null here, so an empty string is
        // emitted.
        val slot: SimpleClockStatusSlot? = settings.screensaverStatusSlots.getOrNull(index)
        val entityId: String = slot?.entityId ?: ""
        downstream.emit(entityId)
    }
}
