/*
 * Forwards the voicePrintManualUser0Samples Int of every MicrophoneSettings it receives to the
 * wrapped collector, one emit per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class VoicePrintManualUser0SamplesCollector(
  private val collector: FlowCollector<Int>,
) : FlowCollector<MicrophoneSettings> {
  override suspend fun emit(`value`: MicrophoneSettings) {
    collector.emit(value.voicePrintManualUser0Samples)
  }
}
