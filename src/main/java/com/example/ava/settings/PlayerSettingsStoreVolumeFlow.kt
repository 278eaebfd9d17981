/*
 * Maps each settings emission to its volume value as a cold flow, emitting repeated values without
 * filtering.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val PlayerSettingsStore.volume: Flow<Float>
    get() =
        object : Flow<Float> {

            override suspend fun collect(collector: FlowCollector<Float>) {
                this@volume.settings.collect { collector.emit(it.volume) }
            }
        }
