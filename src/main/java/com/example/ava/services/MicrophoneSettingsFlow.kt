/*
 * Each collect subscribes to the upstream anew and emits one audio source integer per settings
 * value.
 */
package com.example.ava.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MicrophoneSettingsFlow(
  private val upstream: Flow<Any?>,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(MicrophoneSettingsCollector(collector))
  }
}
