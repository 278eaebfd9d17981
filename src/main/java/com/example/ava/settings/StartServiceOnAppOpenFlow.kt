/*
 * Derives a Boolean? flow from PlayerSettings; each collect subscribes to source anew and emits
 * startServiceOnAppOpen through a StartServiceOnAppOpenCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartServiceOnAppOpenFlow(private val source: Flow<PlayerSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(StartServiceOnAppOpenCollector(collector))
    }
}
