/*
 * Stores the preferred format only after it passes through
 * BackupOptionsSerializer.normalizeFormat, so the raw string is never saved, and other fields
 * carry over unchanged.
 */
package com.example.ava.settings

import velravo.BackupOptionsSerializer

internal class PreferredFormatUpdate(private val value: String) : suspend (VelravoSettings) -> VelravoSettings {
    override suspend fun invoke(settings: VelravoSettings): VelravoSettings {
        val normalized = BackupOptionsSerializer.normalizeFormat(value)
        return settings.copy(preferredFormat = normalized)
    }
}
