/*
 * Exposes voicePrintEnrollmentMode of each upstream MicrophoneSettings as its own flow, and each
 * collect starts a new upstream collection through VoicePrintEnrollmentModeCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePrintEnrollmentModeFlow(
  private val upstream: Flow<MicrophoneSettings>,
) : Flow<VoicePrintEnrollmentMode> {
  override suspend fun collect(collector: FlowCollector<VoicePrintEnrollmentMode>) {
    upstream.collect(
      VoicePrintEnrollmentModeCollector(collector = collector))
  }
}
