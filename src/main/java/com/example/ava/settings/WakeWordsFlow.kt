package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes wakeWords of each upstream MicrophoneSettings as a flow of string lists, and each
 * collect collects upstream through WakeWordsCollector.
 */
internal class WakeWordsFlow(
  private val upstream: Flow<MicrophoneSettings>,
) : Flow<List<String>> {
  override suspend fun collect(collector: FlowCollector<List<String>>) {
    upstream.collect(WakeWordsCollector(collector = collector))
  }
}
