/*
 * Maps a BrowserSettings flow to its chunked-rendering flag by wrapping each collector in
 * WsChunkedRenderingCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WsChunkedRenderingFlow(
    private val source: Flow<BrowserSettings>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(WsChunkedRenderingCollector(collector))
    }
}
