/*
 * Maps a BrowserSettings flow to its entity-trim flag by wrapping each collector in
 * EntityTrimCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntityTrimFlow(
    private val source: Flow<BrowserSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(EntityTrimCollector(collector))
    }
}
