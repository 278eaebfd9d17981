/*
 * Returns a settings copy with volume clamped to 0 through 100, so 150 becomes 100.
 */
package com.example.ava.settings

internal class VelravoSettingsStoreVolume(private val value: Int) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend operator fun invoke(settings: VelravoSettings): VelravoSettings =
        settings.copy(volume = value.coerceIn(0, 100))
}
