/*
 * Turns a flow of VelravoSettings into a String flow of serverUrl, with one emission per upstream
 * value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap2(private val unsafeTransform: Flow<VelravoSettings>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        unsafeTransform.collect { value: VelravoSettings  ->
            val serverUrl = value.serverUrl
            // An exception thrown downstream leaves this lambda and ends the upstream collect.
            collector.emit(serverUrl)
        }
    }
}
