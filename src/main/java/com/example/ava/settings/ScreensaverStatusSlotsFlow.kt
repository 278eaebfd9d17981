/*
 * Maps a PlayerSettings flow to its screensaverStatusSlots lists; each collect starts a new
 * upstream collection, and equal or repeated lists pass through unfiltered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScreensaverStatusSlotsFlow(private val upstream: Flow<PlayerSettings>) : Flow<List<SimpleClockStatusSlot>?> {
    public override suspend fun collect(collector: FlowCollector<List<SimpleClockStatusSlot>?>) {
        upstream.collect(ScreensaverStatusSlotsCollector(collector))
    }
}
