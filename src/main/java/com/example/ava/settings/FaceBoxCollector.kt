/*
 * Forwards each incoming value's faceBoxEnabled to the wrapped collector; any value not an
 * ExperimentalSettings fails the cast.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class FaceBoxCollector<T>(private val unsafeFlow: FlowCollector<Boolean?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        unsafeFlow.emit((value as ExperimentalSettings).faceBoxEnabled)
    }
}
