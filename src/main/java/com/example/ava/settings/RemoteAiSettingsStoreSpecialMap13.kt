/*
 * Turns a flow of RemoteAiSettings into a flow of nullable Boolean using
 * RemoteAiSettingsStoreSpecialMap13Collector.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap13(
	private val upstream: Flow<RemoteAiSettings>
) : Flow<Boolean?> {
	override suspend fun collect(collector: FlowCollector<Boolean?>) {
		// Runs in the caller's coroutine context, because no dispatcher is changed.
		upstream.collect(
			RemoteAiSettingsStoreSpecialMap13Collector(collector)
		)
	}
}
