/*
 * Returns a copy of the given settings with enableDreamClockDisplay replaced by the stored value.
 */
package com.example.ava.settings

internal class EnableDreamClockDisplay(private val value: Boolean) {
    suspend operator fun invoke(settings: PlayerSettings): PlayerSettings = settings.copy(enableDreamClockDisplay = value)
}
