/*
 * Passes the historyTurns value of each upstream settings object downstream, once per value,
 * keeping the upstream order.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap10Collector(
	private val downstream: FlowCollector<Int>
) : FlowCollector<RemoteAiSettings> {
	public override suspend fun emit(value: RemoteAiSettings) {
		val intermediate = value
		val result = intermediate.historyTurns
		// Suspends until downstream handles the value, which delays the upstream.
		downstream.emit(result)
	}
}
