/*
 * Passes the enableDreamClockVisible field of every PlayerSettings value it receives to the
 * downstream collector, one output for each input.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap38Collector(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
                // Null and repeated values go through unchanged because nothing is filtered, and
                // emit suspends until downstream accepts the value.
                downstream.emit(
                value.enableDreamClockVisible
                )
    }
}
