/*
 * Turns a settings flow into videoFps values: each collect runs the source again, emitting one Int
 * per settings emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoFpsFlow(private val source: Flow<ExperimentalSettings>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(VideoFpsCollector(collector))
    }
}
