/*
 * Forwards each upstream value's softwareNsStrength field downstream; any value that is not
 * MicrophoneSettings, null included, makes the cast throw.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class SoftwareNsStrengthCollector<T>(private val collector: FlowCollector<SoftwareNsStrength>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as MicrophoneSettings).softwareNsStrength)
    }
}
