/*
 * Turns a flow of RemoteAiSettings into a flow of nullable strings by passing each value through
 * RemoteAiSettingsStoreSpecialMap1Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap1(
	private val upstream: Flow<RemoteAiSettings>
) : Flow<String?> {
	override suspend fun collect(collector: FlowCollector<String?>) {
		// Each collect call starts a new upstream collection with its own wrapper.
		upstream.collect(
			RemoteAiSettingsStoreSpecialMap1Collector(collector)
		)
	}
}
