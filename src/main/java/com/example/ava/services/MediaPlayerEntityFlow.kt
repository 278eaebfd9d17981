/*
 * Each collect subscribes to the upstream anew and emits one media player entity string per
 * settings value.
 */
package com.example.ava.services

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MediaPlayerEntityFlow(
  private val upstream: Flow<Any?>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(MediaPlayerEntityCollector(collector))
  }
}
