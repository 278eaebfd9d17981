/*
 * Passes each settings value's quickWakeTrigger to the downstream collector, one emission per
 * value, with no filtering of unchanged triggers.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

class MicrophoneSettingsStoreSpecialInlinedMap31Collector(
    private val downstream: FlowCollector<QuickWakeTrigger>
) : FlowCollector<MicrophoneSettings> {
    override suspend fun emit(value: MicrophoneSettings) {
        downstream.emit(value.quickWakeTrigger)
    }
}
