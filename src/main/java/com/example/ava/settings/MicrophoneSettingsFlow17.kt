/*
 * Maps each MicrophoneSettings from the upstream flow to its softwareAecStrength by collecting
 * upstream through a SoftwareAecStrengthCollector that wraps the downstream collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MicrophoneSettingsFlow17(
  private val upstream: Flow<MicrophoneSettings>,
) : Flow<SoftwareAecStrength> {
  override suspend fun collect(collector: FlowCollector<SoftwareAecStrength>) {
    upstream.collect(
      SoftwareAecStrengthCollector(collector = collector))
  }
}
