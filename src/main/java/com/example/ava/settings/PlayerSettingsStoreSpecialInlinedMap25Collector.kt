/*
 * Sends on haMusicEqMidDb to a Float-typed downstream, so that field must be a Float; any
 * non-PlayerSettings value makes the cast throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap25Collector(private val downstream: FlowCollector<Float>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val haMusicEqMidDb = (value as PlayerSettings).haMusicEqMidDb
        downstream.emit(haMusicEqMidDb)
    }
}
