/*
 * Exposes voicePrintEnabled of each upstream MicrophoneSettings as a flow of Boolean?, so a null
 * setting reaches collectors as null.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VoicePrintEnabledFlow(
  private val upstream: Flow<MicrophoneSettings>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    upstream.collect(VoicePrintEnabledCollector(collector = collector))
  }
}
