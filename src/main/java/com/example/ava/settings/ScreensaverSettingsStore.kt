package com.example.ava.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap19Collector(
    private val unsafeFlow: FlowCollector<ScreensaverSettings>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Each Preferences snapshot yields exactly one settings value; repeated values are not
        // filtered here.
        val result = value.toScreensaverSettings()
        unsafeFlow.emit(result)
    }
}

class SpecialInlinedMap19(
    private val thisUnsafeTransform: Flow<Preferences>,
) : Flow<ScreensaverSettings> {
    override suspend fun collect(collector: FlowCollector<ScreensaverSettings>) {
        // Cold: every collect call starts a fresh upstream collection.
        thisUnsafeTransform.collect(SpecialInlinedMap19Collector(collector))
    }
}
