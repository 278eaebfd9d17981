package com.example.ava.settings

/**
 * Turning this on never restores enableVinylCoverDisplay; turning it off with HA cover off clears
 * it.
 */
internal fun enableVelravoVinylCoverSettings(
    settings: PlayerSettings,
    value: Boolean,
): PlayerSettings {
    val updated = settings.copy(enableVelravoVinylCover = value)
    // The vinyl cover display is switched off once no source provides a cover any more.
    return if (!updated.enableHaVinylCover && !updated.enableVelravoVinylCover && updated.enableVinylCoverDisplay) {
        updated.copy(enableVinylCoverDisplay = false)
    } else {
        updated
    }
}
