/*
 * Maps each settings emission to its stop-sound flag, as a cold flow; unchanged values are emitted
 * again, not filtered.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val PlayerSettingsStore.enableStopSound: Flow<Boolean>
    get() =
        object : Flow<Boolean> {

            override suspend fun collect(collector: FlowCollector<Boolean>) {
                this@enableStopSound.settings.collect { collector.emit(it.enableStopSound) }
            }
        }
