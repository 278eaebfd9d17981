package com.example.ava.services

import com.example.ava.settings.QuickEntitySettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the (entity id, icon) pairs of each upstream quick-entity settings value. */
internal class QuickEntityMapFlow(
    private val upstream: Flow<QuickEntitySettings>,
) : Flow<List<Pair<String, String>>> {
    /**
     * Each collect starts a new upstream collection, and nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<Pair<String, String>>>) =
        upstream.collect(QuickEntityMapCollector(collector))
}
