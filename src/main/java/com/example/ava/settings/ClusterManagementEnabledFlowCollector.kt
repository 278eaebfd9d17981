/*
 * Forwards the clusterManagementEnabled field of every received value downstream; the cast expects
 * ExperimentalSettings, which ClusterManagementEnabledFlow always supplies.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class ClusterManagementEnabledFlowCollector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val settings = value as ExperimentalSettings
        val enabled = settings.clusterManagementEnabled
        downstream.emit(enabled)
    }
}
