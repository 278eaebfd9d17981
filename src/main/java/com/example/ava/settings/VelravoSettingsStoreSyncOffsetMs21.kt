/*
 * Returns a settings copy whose sync offset is clamped to -5000 through 5000, so 7000 becomes
 * 5000.
 */
package com.example.ava.settings

internal class VelravoSettingsStoreSyncOffsetMs(private val value: Int) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend operator fun invoke(settings: VelravoSettings): VelravoSettings =
        settings.copy(syncOffsetMs = value.coerceIn(-5000, 5000))
}
