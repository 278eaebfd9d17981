/*
 * Sets musicEqEnabled on a settings copy; unlike the gain setters, nothing is snapped.
 */
package com.example.ava.settings

fun musicEqEnabled(
    settings: VelravoSettings,
    value: Boolean
): VelravoSettings = settings.copy(musicEqEnabled = value)
