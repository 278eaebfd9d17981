/*
 * Emits the pullRefreshEnabled value of each upstream BrowserSettings, null included, one emission
 * per upstream value.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowserSettingsStoreSpecialInlinedMap2<T>(
  private val upstream: Flow<T>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // T is not checked, and the cast enforces BrowserSettings only at run time.
    upstream.collect { value ->
      val settings: BrowserSettings = value as BrowserSettings
      val pullRefreshEnabled: Boolean? = settings.pullRefreshEnabled
      collector.emit(pullRefreshEnabled)
    }
  }
}
