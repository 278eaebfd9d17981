/*
 * Casts every upstream value to PlayerSettings and forwards continuousPromptSound; null or other
 * types make emit throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class PlayerSettingsStoreMap11Collector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as PlayerSettings).continuousPromptSound)
    }
}
