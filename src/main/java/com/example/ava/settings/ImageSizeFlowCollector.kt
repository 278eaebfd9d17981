/*
 * Forwards the imageSize field of every received value downstream; the cast expects
 * ExperimentalSettings, which ImageSizeFlow always supplies.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class ImageSizeFlowCollector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val settings = value as ExperimentalSettings
        val imageSize = settings.imageSize
        downstream.emit(imageSize)
    }
}
