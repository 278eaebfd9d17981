/*
 * Returns a copy of the given settings with only streaming replaced by the stored value.
 */
package com.example.ava.settings

internal class StreamingUpdate(private val value: Boolean) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(settings: RemoteAiSettings): RemoteAiSettings = settings.copy(streaming = value)
}
