/*
 * Forwards the voicePrintEnrollmentMode of every MicrophoneSettings it receives to the wrapped
 * collector, one emit per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class VoicePrintEnrollmentModeCollector(
  private val collector: FlowCollector<VoicePrintEnrollmentMode>,
) : FlowCollector<MicrophoneSettings> {
  override suspend fun emit(`value`: MicrophoneSettings) {
    collector.emit(value.voicePrintEnrollmentMode)
  }
}
