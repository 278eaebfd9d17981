/*
 * Passes the preferred format string of each incoming settings value downstream, one emission per
 * input.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards [VelravoSettings.preferredFormat] into the [collector]. */
class PreferredFormatCollector<T>(
  private val collector: FlowCollector<String>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A value that is not VelravoSettings throws ClassCastException here.
    collector.emit((value as VelravoSettings).preferredFormat)
  }
}
