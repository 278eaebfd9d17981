/*
 * Maps each upstream BrowserSettings to its wvProdFrameThrottleFeaturesEnabled value, emitting
 * nulls and repeated values unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowserSettingsStoreSpecialInlinedMap16<T>(
  private val upstream: Flow<T>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // Nothing is cached, so every collect call collects upstream anew.
    upstream.collect { value ->
      val settings: BrowserSettings = value as BrowserSettings
      val frameThrottleFeaturesEnabled: Boolean? = settings.wvProdFrameThrottleFeaturesEnabled
      collector.emit(frameThrottleFeaturesEnabled)
    }
  }
}
