/*
 * Maps a stream of experimental settings to their imageSize integer, emitting once per upstream
 * value with repeats passed through unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ImageSizeFlow(
    private val source: Flow<ExperimentalSettings>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ImageSizeFlowCollector<ExperimentalSettings>(collector))
    }
}
