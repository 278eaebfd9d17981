/*
 * Exposes the softwareAecStrength of each upstream MicrophoneSettings as its own flow, and each
 * collect starts a new upstream collection through SoftwareAecStrengthCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SoftwareAecStrengthFlow(
  private val upstream: Flow<MicrophoneSettings>,
) : Flow<SoftwareAecStrength> {
  override suspend fun collect(collector: FlowCollector<SoftwareAecStrength>) {
    upstream.collect(
      SoftwareAecStrengthCollector(collector = collector))
  }
}
