/*
 * Suspend transform that returns the settings with toolsHa set to the stored flag.
 */
package com.example.ava.settings

internal class ToolsHaUpdate(private val value: Boolean) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings =
        current.copy(toolsHa = value)
}
