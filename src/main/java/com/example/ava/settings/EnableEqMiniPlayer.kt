package com.example.ava.settings

/**
 * Enabling keeps any saved position and size; only disabling clears them.
 */
internal class EnableEqMiniPlayer(private val value: Boolean) {
    // Turning it off also resets the stored coordinates and sizes to -1.
    suspend operator fun invoke(settings: PlayerSettings): PlayerSettings =
        if (value) settings.copy(enableEqMiniPlayer = true)
        else settings.copy(enableEqMiniPlayer = false, eqDebugX = -1f, eqDebugY = -1f,
            lastWindowW = -1, lastWindowH = -1)
}
