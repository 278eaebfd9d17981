/*
 * Suspend transform that returns the settings with toolsMusic set to the stored flag.
 */
package com.example.ava.settings

internal class ToolsMusicUpdate(private val value: Boolean) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings =
        current.copy(toolsMusic = value)
}
