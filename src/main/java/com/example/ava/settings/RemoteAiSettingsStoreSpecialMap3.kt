/*
 * Turns a flow of RemoteAiSettings into a flow of nullable strings using
 * RemoteAiSettingsStoreSpecialMap3Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap3(
	private val upstream: Flow<RemoteAiSettings>
) : Flow<String?> {
	override suspend fun collect(collector: FlowCollector<String?>) {
		// Upstream errors reach the caller of collect without being handled.
		upstream.collect(
			RemoteAiSettingsStoreSpecialMap3Collector(collector)
		)
	}
}
