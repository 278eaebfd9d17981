/*
 * Maps a MicrophoneSettings flow to its SoftwareNsStrength values by collecting the source through
 * a new SoftwareNsStrengthCollector on every collect call.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SoftwareNsStrengthFlow(private val source: Flow<Any?>) : Flow<SoftwareNsStrength> {
    override suspend fun collect(collector: FlowCollector<SoftwareNsStrength>) {
        source.collect(SoftwareNsStrengthCollector(collector))
    }
}
