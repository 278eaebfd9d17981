/*
 * Maps a settings flow to its enableQuickEntityDisplay flag; nothing runs until collect, and each
 * collection subscribes upstream separately.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuickEntityDisplayFlow(
    private val upstream: Flow<QuickEntitySettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(QuickEntityDisplayCollector(collector))
    }
}
