/*
 * Drops one device id from the paired-devices map and leaves every other settings field as it is.
 */
package com.example.ava.settings

internal class RemovePairedDeviceUpdate(private val deviceId: String) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend fun invoke(settings: VelravoSettings): VelravoSettings {
        // Working on a mutable copy leaves the incoming settings' map untouched, and an id that
        // isn't present changes nothing.
        val updatedDevices = settings.pairedDevices.toMutableMap()
        updatedDevices.remove(deviceId)
        return settings.copy(pairedDevices = updatedDevices)
    }
}
