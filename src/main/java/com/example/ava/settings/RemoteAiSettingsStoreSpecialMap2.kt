/*
 * Turns a flow of RemoteAiSettings into a flow of nullable strings using
 * RemoteAiSettingsStoreSpecialMap2Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap2(
	private val upstream: Flow<RemoteAiSettings>
) : Flow<String?> {
	override suspend fun collect(collector: FlowCollector<String?>) {
		// A new collection is started for each collector, so the upstream runs again.
		upstream.collect(
			RemoteAiSettingsStoreSpecialMap2Collector(collector)
		)
	}
}
