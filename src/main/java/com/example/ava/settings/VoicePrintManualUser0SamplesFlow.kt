/*
 * Exposes voicePrintManualUser0Samples of each upstream MicrophoneSettings as a flow of Int,
 * collected upstream through VoicePrintManualUser0SamplesCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePrintManualUser0SamplesFlow(
  private val upstream: Flow<MicrophoneSettings>,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(
      VoicePrintManualUser0SamplesCollector(collector = collector))
  }
}
