/*
 * Derives a Boolean? flow from PlayerSettings; each collect subscribes to source anew and emits
 * enableCrashSelfHeal through an EnableCrashSelfHealCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnableCrashSelfHealFlow(private val source: Flow<PlayerSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(EnableCrashSelfHealCollector(collector))
    }
}
