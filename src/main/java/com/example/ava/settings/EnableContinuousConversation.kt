/*
 * Returns a copy of the given PlayerSettings with enableContinuousConversation set to the
 * constructor's value, whether true or false.
 */
package com.example.ava.settings

internal class EnableContinuousConversation(private val value: Boolean) {
    suspend operator fun invoke(settings: PlayerSettings): PlayerSettings = settings.copy(enableContinuousConversation = value)
}
