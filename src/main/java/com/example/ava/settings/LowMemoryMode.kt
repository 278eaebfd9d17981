/*
 * Returns a copy of settings with only lowMemoryMode replaced by value.
 */
package com.example.ava.settings

fun lowMemoryMode(
    settings: VelravoSettings,
    value: Boolean
): VelravoSettings = settings.copy(lowMemoryMode = value)
