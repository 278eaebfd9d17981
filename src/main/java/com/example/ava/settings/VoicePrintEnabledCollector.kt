/*
 * Forwards the nullable voicePrintEnabled of every MicrophoneSettings it receives to the wrapped
 * collector, passing null through unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

internal class VoicePrintEnabledCollector(
  private val collector: FlowCollector<Boolean?>,
) : FlowCollector<MicrophoneSettings> {
  override suspend fun emit(`value`: MicrophoneSettings) {
    collector.emit(value.voicePrintEnabled)
  }
}
