/*
 * Stores the server URL with leading and trailing whitespace trimmed, and does no further checks
 * here.
 */
package com.example.ava.settings

internal class ServerUrlUpdate(private val value: String) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend fun invoke(settings: VelravoSettings): VelravoSettings {
        return settings.copy(serverUrl = value.trim())
    }
}
