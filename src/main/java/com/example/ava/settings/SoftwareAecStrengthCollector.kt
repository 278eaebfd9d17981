/*
 * Forwards the softwareAecStrength of every MicrophoneSettings it receives to the wrapped
 * collector, repeats included, with no filtering.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class SoftwareAecStrengthCollector(
  private val collector: FlowCollector<SoftwareAecStrength>,
) : FlowCollector<MicrophoneSettings> {
  override suspend fun emit(`value`: MicrophoneSettings) {
    collector.emit(value.softwareAecStrength)
  }
}
