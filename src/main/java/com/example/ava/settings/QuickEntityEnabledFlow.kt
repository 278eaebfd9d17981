/*
 * Derives a Boolean flow of enableQuickEntity from settings; every collect starts a new upstream
 * collection through QuickEntityEnabledCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuickEntityEnabledFlow(
    private val upstream: Flow<QuickEntitySettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(QuickEntityEnabledCollector(collector))
    }
}
