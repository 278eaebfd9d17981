/*
 * Turns a flow of RemoteAiSettings into a flow of nullable Boolean using
 * RemoteAiSettingsStoreSpecialMap12Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap12(
	private val upstream: Flow<RemoteAiSettings>
) : Flow<Boolean?> {
	override suspend fun collect(collector: FlowCollector<Boolean?>) {
		// Completion and cancellation follow upstream directly, with no buffering in between.
		upstream.collect(
			RemoteAiSettingsStoreSpecialMap12Collector(collector)
		)
	}
}
