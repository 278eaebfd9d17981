/*
 * Passes the nullable equalizer flag of each incoming settings value downstream, null included.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

/** Forwards [VelravoSettings.musicEqEnabled] into the [collector]. */
class MusicEqEnabledCollector<T>(
  private val collector: FlowCollector<Boolean?>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A value that is not VelravoSettings throws ClassCastException here.
    collector.emit((value as VelravoSettings).musicEqEnabled)
  }
}
