/*
 * Returns a copy of the given settings with enableCrashSelfHeal replaced by the stored value.
 */
package com.example.ava.settings

internal class EnableCrashSelfHeal(private val value: Boolean) {
    suspend operator fun invoke(settings: PlayerSettings): PlayerSettings = settings.copy(enableCrashSelfHeal = value)
}
