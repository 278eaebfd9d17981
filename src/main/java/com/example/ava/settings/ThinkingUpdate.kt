/*
 * Suspend transform that returns the settings with thinking set to the stored flag.
 */
package com.example.ava.settings

internal class ThinkingUpdate(private val value: Boolean) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings =
        current.copy(thinking = value)
}
