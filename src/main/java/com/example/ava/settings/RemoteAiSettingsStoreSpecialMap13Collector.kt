/*
 * Passes the fallbackEnabled value of each settings object downstream; a null value stays null.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap13Collector(
	private val downstream: FlowCollector<Boolean?>
) : FlowCollector<RemoteAiSettings> {
	public override suspend fun emit(value: RemoteAiSettings) {
		val intermediate = value
		val result = intermediate.fallbackEnabled
		// Suspends until the downstream collector returns, one value at a time.
		downstream.emit(result)
	}
}
