/*
 * Returns a copy of the settings with useDeviceVolume set to the given flag.
 */
package com.example.ava.settings

internal class VelravoSettingsStoreUseDeviceVolume(private val value: Boolean) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend operator fun invoke(settings: VelravoSettings): VelravoSettings = settings.copy(useDeviceVolume = value)
}
