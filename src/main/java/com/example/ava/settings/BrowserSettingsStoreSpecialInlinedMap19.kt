/*
 * Emits the dragEnabled value of each upstream BrowserSettings in upstream order, without
 * filtering repeated values.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BrowserSettingsStoreSpecialInlinedMap19<T>(
  private val upstream: Flow<T>,
) : Flow<Boolean?> {
  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    // Upstream exceptions reach the collector unchanged because nothing here catches them.
    upstream.collect { value ->
      val settings: BrowserSettings = value as BrowserSettings
      val dragEnabled: Boolean? = settings.dragEnabled
      collector.emit(dragEnabled)
    }
  }
}
