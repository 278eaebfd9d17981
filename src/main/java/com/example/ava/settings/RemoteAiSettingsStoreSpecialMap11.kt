/*
 * Turns a flow of RemoteAiSettings into a flow of nullable Boolean using
 * RemoteAiSettingsStoreSpecialMap11Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap11(
	private val upstream: Flow<RemoteAiSettings>
) : Flow<Boolean?> {
	override suspend fun collect(collector: FlowCollector<Boolean?>) {
		// Collecting this flow always collects upstream again from its start.
		upstream.collect(
			RemoteAiSettingsStoreSpecialMap11Collector(collector)
		)
	}
}
