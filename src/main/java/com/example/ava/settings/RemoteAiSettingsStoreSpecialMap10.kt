/*
 * Turns a flow of RemoteAiSettings into a flow of Int using
 * RemoteAiSettingsStoreSpecialMap10Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap10(
	private val upstream: Flow<RemoteAiSettings>
) : Flow<Int> {
	override suspend fun collect(collector: FlowCollector<Int>) {
		// Each collector gets its own wrapper, so concurrent collections share no state.
		upstream.collect(
			RemoteAiSettingsStoreSpecialMap10Collector(collector)
		)
	}
}
