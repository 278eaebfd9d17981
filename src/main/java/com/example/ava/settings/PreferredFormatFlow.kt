/*
 * Turns the settings flow into a flow of preferred format strings by routing it through
 * PreferredFormatCollector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mechanical transform upstream → preferred-format string.
 */
class PreferredFormatFlow(
  private val upstream: Flow<VelravoSettings>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    // Repeated formats are forwarded again, since nothing here filters equal values.
    upstream.collect(PreferredFormatCollector(collector))
  }
}
