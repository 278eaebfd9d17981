/*
 * Suspend transform that returns the settings with toolsPhone set to the stored flag.
 */
package com.example.ava.settings

internal class ToolsPhoneUpdate(private val value: Boolean) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings =
        current.copy(toolsPhone = value)
}
