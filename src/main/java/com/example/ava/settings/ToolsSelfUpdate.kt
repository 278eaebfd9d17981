/*
 * Suspend transform that returns the settings with toolsSelf set to the stored flag.
 */
package com.example.ava.settings

internal class ToolsSelfUpdate(private val value: Boolean) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings =
        current.copy(toolsSelf = value)
}
