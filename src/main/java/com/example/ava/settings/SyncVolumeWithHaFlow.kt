/*
 * Turns the settings flow into a flow of nullable volume-sync flags by routing it through
 * SyncVolumeWithHaCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mechanical transform upstream → Boolean.
 */
class SyncVolumeWithHaFlow(
  private val upstream: Flow<VelravoSettings>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // A null flag is emitted as null, not replaced by a default.
    upstream.collect(SyncVolumeWithHaCollector(collector))
  }
}
