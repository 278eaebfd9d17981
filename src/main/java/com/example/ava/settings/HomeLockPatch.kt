/*
 * Suspend update function that copies the current settings with pinHash replaced and keeps every
 * other field.
 */
package com.example.ava.settings

internal class HomeLockPatch(
    private val hash: String,
) : suspend (HomeLockSettings) -> HomeLockSettings {
    override suspend fun invoke(current: HomeLockSettings): HomeLockSettings =
        current.copy(pinHash = hash)
}
