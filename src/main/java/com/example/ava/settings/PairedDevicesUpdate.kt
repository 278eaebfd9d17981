/*
 * Replaces the whole paired-devices map with the given one instead of merging, and every other
 * settings field carries over.
 */
package com.example.ava.settings

internal class PairedDevicesUpdate(private val value: Map<String, String>) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend fun invoke(settings: VelravoSettings): VelravoSettings {
        return settings.copy(pairedDevices = value)
    }
}
