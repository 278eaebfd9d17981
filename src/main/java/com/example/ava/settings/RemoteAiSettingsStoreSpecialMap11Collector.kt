/*
 * Passes the streaming value of each settings object downstream; null values are passed on
 * unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap11Collector(
	private val downstream: FlowCollector<Boolean?>
) : FlowCollector<RemoteAiSettings> {
	public override suspend fun emit(value: RemoteAiSettings) {
		val intermediate = value
		val result = intermediate.streaming
		// Exceptions thrown downstream propagate back through the upstream collect call.
		downstream.emit(result)
	}
}
