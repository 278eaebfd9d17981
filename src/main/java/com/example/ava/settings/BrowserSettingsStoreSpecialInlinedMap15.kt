/*
 * Maps each upstream BrowserSettings to its wvProdMemoryFeaturesEnabled value and emits it, null
 * included, without dropping repeats.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowserSettingsStoreSpecialInlinedMap15<T>(
  private val upstream: Flow<T>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // A value that is not a BrowserSettings makes the cast throw ClassCastException.
    upstream.collect { value ->
      val settings: BrowserSettings = value as BrowserSettings
      val memoryFeaturesEnabled: Boolean? = settings.wvProdMemoryFeaturesEnabled
      collector.emit(memoryFeaturesEnabled)
    }
  }
}
