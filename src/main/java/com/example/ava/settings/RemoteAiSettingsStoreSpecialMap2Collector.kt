/*
 * Passes the instructionName of each settings object downstream, keeping the upstream order and
 * nulls.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap2Collector(
	private val downstream: FlowCollector<String?>
) : FlowCollector<RemoteAiSettings> {
	public override suspend fun emit(value: RemoteAiSettings) {
		val intermediate = value
		val result = intermediate.instructionName
		// Each upstream value leads to exactly one downstream emission.
		downstream.emit(result)
	}
}
