/*
 * Forwards each incoming PlayerSettings' enableScreensaverStatusSlots value, null included, to the
 * downstream collector, once per upstream emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class EnableScreensaverStatusSlotsCollector(private val downstream: FlowCollector<Boolean?>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        downstream.emit(value.enableScreensaverStatusSlots)
    }
}
