/*
 * Passes the extraPrompt of each settings object downstream; a null value is passed on unchanged.
 */
package com.example.ava.settings

import kotlinx.coroutines.flow.FlowCollector

public class RemoteAiSettingsStoreSpecialMap3Collector(
	private val downstream: FlowCollector<String?>
) : FlowCollector<RemoteAiSettings> {
	public override suspend fun emit(value: RemoteAiSettings) {
		val intermediate = value
		val result = intermediate.extraPrompt
		// Equal consecutive prompts are each emitted again.
		downstream.emit(result)
	}
}
