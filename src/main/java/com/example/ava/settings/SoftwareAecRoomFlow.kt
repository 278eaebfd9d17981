/*
 * Exposes the softwareAecRoom of each upstream MicrophoneSettings as its own flow, and each
 * collect starts a new upstream collection through SoftwareAecRoomCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SoftwareAecRoomFlow(
  private val upstream: Flow<MicrophoneSettings>,
) : Flow<SoftwareAecRoom> {
  override suspend fun collect(collector: FlowCollector<SoftwareAecRoom>) {
    upstream.collect(
      SoftwareAecRoomCollector(collector = collector))
  }
}
