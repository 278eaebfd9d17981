/*
 * Returns a copy of the given settings with enableDreamClock replaced by the stored value.
 */
package com.example.ava.settings

internal class EnableDreamClock(private val value: Boolean) {
    suspend operator fun invoke(settings: PlayerSettings): PlayerSettings = settings.copy(enableDreamClock = value)
}
