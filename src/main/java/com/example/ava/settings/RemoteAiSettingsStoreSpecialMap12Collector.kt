/*
 * Passes the thinking value of each settings object downstream, once per upstream value, with no
 * filtering.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap12Collector(
	private val downstream: FlowCollector<Boolean?>
) : FlowCollector<RemoteAiSettings> {
	public override suspend fun emit(value: RemoteAiSettings) {
		val intermediate = value
		val result = intermediate.thinking
		// Equal consecutive values are still emitted, since there is no distinct check.
		downstream.emit(result)
	}
}
