/*
 * Maps a BrowserSettings flow to its dormant-quiet flag by wrapping each collector in
 * DormantQuietCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DormantQuietFlow(
    private val source: Flow<BrowserSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(DormantQuietCollector(collector))
    }
}
