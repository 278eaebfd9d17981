/*
 * Returns a copy of the given settings with enableFloatingWindow replaced by the stored value.
 */
package com.example.ava.settings

internal class EnableFloatingWindow(private val value: Boolean) {
    suspend operator fun invoke(settings: PlayerSettings): PlayerSettings = settings.copy(enableFloatingWindow = value)
}
