/*
 * Maps each PlayerSettings from upstream to its enableHaSwitchOverlay flag by wrapping the
 * downstream collector, and starts upstream only when collected.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EnableHaSwitchOverlayFlow91(private val upstream: Flow<PlayerSettings>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(EnableHaSwitchOverlayFlow91Collector(downstream))
    }
}
