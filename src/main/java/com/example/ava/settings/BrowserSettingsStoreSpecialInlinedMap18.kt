/*
 * Emits the touchEnabled value of each upstream BrowserSettings, passing null through rather than
 * defaulting it.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowserSettingsStoreSpecialInlinedMap18<T>(
  private val upstream: Flow<T>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // Work starts only when something collects this flow.
    upstream.collect { value ->
      val settings: BrowserSettings = value as BrowserSettings
      val touchEnabled: Boolean? = settings.touchEnabled
      collector.emit(touchEnabled)
    }
  }
}
