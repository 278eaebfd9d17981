/*
 * Returns a copy of the given settings with enableExitKeywordStop replaced by the stored value.
 */
package com.example.ava.settings

internal class EnableExitKeywordStop(private val value: Boolean) {
    suspend operator fun invoke(settings: PlayerSettings): PlayerSettings = settings.copy(enableExitKeywordStop = value)
}
