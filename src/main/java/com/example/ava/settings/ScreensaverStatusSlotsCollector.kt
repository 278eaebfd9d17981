/*
 * Forwards each incoming PlayerSettings' screensaverStatusSlots list, or null, to the downstream
 * collector, once per upstream emission, without copying it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class ScreensaverStatusSlotsCollector(private val downstream: FlowCollector<List<SimpleClockStatusSlot>?>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        downstream.emit(value.screensaverStatusSlots)
    }
}
