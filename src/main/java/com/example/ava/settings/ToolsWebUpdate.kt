/*
 * Suspend transform that returns the settings with toolsWeb set to the stored flag.
 */
package com.example.ava.settings

internal class ToolsWebUpdate(private val value: Boolean) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings =
        current.copy(toolsWeb = value)
}
