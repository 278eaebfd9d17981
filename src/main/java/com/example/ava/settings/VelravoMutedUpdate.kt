/*
 * Sets only the muted flag to the given value, and every other settings field carries over.
 */
package com.example.ava.settings

internal class MutedUpdate(private val value: Boolean) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend fun invoke(settings: VelravoSettings): VelravoSettings {
        return settings.copy(muted = value)
    }
}
