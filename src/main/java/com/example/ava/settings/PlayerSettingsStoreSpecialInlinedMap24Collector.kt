/*
 * Sends on only haMusicEqLowMidDb from each upstream value; the cast throws if upstream emits null
 * or anything other than PlayerSettings.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap24Collector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val haMusicEqLowMidDb = (value as PlayerSettings).haMusicEqLowMidDb
        downstream.emit(haMusicEqLowMidDb)
    }
}
