/*
 * Maps settings updates to motionOnEnabled flags; every collect call starts a new collection of
 * the source through MotionOnEnabledCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MotionOnEnabledFlow(
    private val source: Flow<ScreensaverSettings>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(MotionOnEnabledCollector(collector))
    }
}
