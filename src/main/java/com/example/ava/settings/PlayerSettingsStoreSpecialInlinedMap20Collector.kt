/*
 * Sends on only enableHaVinylCover from each upstream value; the cast throws if upstream emits
 * null or anything other than PlayerSettings.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap20Collector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val enableHaVinylCover = (value as PlayerSettings).enableHaVinylCover
        downstream.emit(enableHaVinylCover)
    }
}
