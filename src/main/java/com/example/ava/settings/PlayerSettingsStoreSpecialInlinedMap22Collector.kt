/*
 * Sends on only haMusicEqEnabled from each upstream value; the cast throws if upstream emits null
 * or anything other than PlayerSettings.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreSpecialInlinedMap22Collector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val haMusicEqEnabled = (value as PlayerSettings).haMusicEqEnabled
        downstream.emit(haMusicEqEnabled)
    }
}
