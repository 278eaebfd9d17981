/*
 * Each collection starts its own settings collection and emits voiceMessageDelayMinutes from every
 * settings value, without skipping repeats.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val PlayerSettingsStore.voiceMessageDelayMinutes: Flow<Int>
    get() =
        object : Flow<Int> {

            override suspend fun collect(collector: FlowCollector<Int>) {
                this@voiceMessageDelayMinutes.settings.collect { collector.emit(it.voiceMessageDelayMinutes) }
            }
        }
