/*
 * Returns a copy of the given settings with enableDreamClockVisible replaced by the stored value.
 */
package com.example.ava.settings

internal class EnableDreamClockVisible(private val value: Boolean) {
    suspend operator fun invoke(settings: PlayerSettings): PlayerSettings = settings.copy(enableDreamClockVisible = value)
}
