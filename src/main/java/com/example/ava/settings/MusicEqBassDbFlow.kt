/*
 * Turns the settings flow into a flow of bass gain values by routing it through
 * MusicEqBassDbCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mechanical transform upstream → musicEqBassDb.
 */
class MusicEqBassDbFlow(
  private val upstream: Flow<VelravoSettings>,
) : Flow<Float> {
  override suspend fun collect(collector: FlowCollector<Float>) {
    // Upstream exceptions propagate out of this collect, and equal values are not filtered.
    upstream.collect(MusicEqBassDbCollector(collector))
  }
}
