/*
 * Passes the bass gain of each incoming settings value downstream, one emission per input.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards [VelravoSettings.musicEqBassDb] into the [collector]. */
class MusicEqBassDbCollector<T>(
  private val collector: FlowCollector<Float>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A value that is not VelravoSettings throws ClassCastException here.
    collector.emit((value as VelravoSettings).musicEqBassDb)
  }
}
