/*
 * Turns a flow of VelravoSettings into a Boolean flow of musicEqAdaptive, with one emission per
 * upstream value in the same order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VelravoSettingsStoreSpecialMap22(private val unsafeTransform: Flow<VelravoSettings>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        unsafeTransform.collect { value: VelravoSettings  ->
            val musicEqAdaptive = value.musicEqAdaptive
            // Repeated equal values are passed on unfiltered.
            collector.emit(musicEqAdaptive)
        }
    }
}
