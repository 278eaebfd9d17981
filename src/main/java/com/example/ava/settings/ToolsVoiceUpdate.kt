/*
 * Suspend transform that returns the settings with toolsVoice set to the stored flag.
 */
package com.example.ava.settings

internal class ToolsVoiceUpdate(private val value: Boolean) : suspend (RemoteAiSettings) -> RemoteAiSettings {
    override suspend fun invoke(current: RemoteAiSettings): RemoteAiSettings =
        current.copy(toolsVoice = value)
}
