/*
 * Emits the hardwareAcceleration value of each upstream BrowserSettings, with nulls passed through
 * unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowserSettingsStoreSpecialInlinedMap20<T>(
  private val upstream: Flow<T>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    upstream.collect { value ->
      val settings: BrowserSettings = value as BrowserSettings
      val hardwareAcceleration: Boolean? = settings.hardwareAcceleration
      // Emitting waits for downstream, so a slow consumer also slows upstream collection.
      collector.emit(hardwareAcceleration)
    }
  }
}
