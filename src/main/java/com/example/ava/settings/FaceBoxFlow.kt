/*
 * Turns a settings flow into faceBoxEnabled values: each collect runs the source again, emitting
 * one value per settings emission.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FaceBoxFlow(private val source: Flow<ExperimentalSettings>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(FaceBoxCollector(collector))
    }
}
