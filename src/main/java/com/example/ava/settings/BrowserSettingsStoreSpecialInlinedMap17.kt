/*
 * Emits the Int fontSize of each upstream BrowserSettings, one value out per value in.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowserSettingsStoreSpecialInlinedMap17<T>(
  private val upstream: Flow<T>,
) : Flow<Int> {
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect { value ->
      val settings: BrowserSettings = value as BrowserSettings
      val fontSize: Int = settings.fontSize
      // emit suspends until the downstream collector has handled the value.
      collector.emit(fontSize)
    }
  }
}
