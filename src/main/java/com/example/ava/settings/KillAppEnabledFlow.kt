/*
 * Exposes the kill-app flag as a Flow. Each collect call collects upstream again, through a new
 * KillAppEnabledCollector around the caller's collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KillAppEnabledFlow(private val upstream: Flow<ExperimentalSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(KillAppEnabledCollector(collector))
    }
}
