/*
 * Returns a copy of settings with only the enabled flag replaced.
 */
package com.example.ava.settings

fun enabled(
    settings: VelravoSettings,
    value: Boolean
): VelravoSettings = settings.copy(enabled = value)
