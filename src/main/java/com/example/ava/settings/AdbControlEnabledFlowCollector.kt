/*
 * Forwards the adbControlEnabled field of every received value downstream; the cast expects
 * ExperimentalSettings, which AdbControlEnabledFlow always supplies.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class AdbControlEnabledFlowCollector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val settings = value as ExperimentalSettings
        val enabled = settings.adbControlEnabled
        downstream.emit(enabled)
    }
}
