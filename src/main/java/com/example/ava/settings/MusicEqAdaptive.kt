/*
 * Returns a copy of settings with only musicEqAdaptive replaced by value.
 */
package com.example.ava.settings

fun musicEqAdaptive(
    settings: VelravoSettings,
    value: Boolean
): VelravoSettings = settings.copy(musicEqAdaptive = value)
