/*
 * Forwards the wakeWords list of every MicrophoneSettings it receives to the wrapped collector,
 * one emit per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class WakeWordsCollector(
  private val collector: FlowCollector<List<String>>,
) : FlowCollector<MicrophoneSettings> {
  override suspend fun emit(`value`: MicrophoneSettings) {
    collector.emit(value.wakeWords)
  }
}
