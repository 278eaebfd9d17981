/*
 * Turns the settings flow into a flow of nullable equalizer flags by routing it through
 * MusicEqEnabledCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mechanical transform upstream → musicEqEnabled.
 */
class MusicEqEnabledFlow(
  private val upstream: Flow<VelravoSettings>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // A null flag is emitted as null, not replaced by a default.
    upstream.collect(MusicEqEnabledCollector(collector))
  }
}
