/*
 * Forwards each incoming PlayerSettings value's enableMinimalLauncher field to the wrapped
 * collector, without filtering repeated values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class EnableMinimalLauncherCollector(private val collector: FlowCollector<Boolean?>) : FlowCollector<PlayerSettings> {
    override suspend fun emit(value: PlayerSettings) {
        collector.emit(value.enableMinimalLauncher)
    }
}
