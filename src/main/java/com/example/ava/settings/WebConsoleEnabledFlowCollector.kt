/*
 * Forwards the webConsoleEnabled field of every received value downstream; the cast expects
 * ExperimentalSettings, which WebConsoleEnabledFlow always supplies.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class WebConsoleEnabledFlowCollector<T>(
    private val downstream: FlowCollector<Boolean?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val settings = value as ExperimentalSettings
        val enabled = settings.webConsoleEnabled
        downstream.emit(enabled)
    }
}
