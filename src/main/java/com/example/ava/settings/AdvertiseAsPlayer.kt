/*
 * Returns a copy of settings with only advertiseAsPlayer replaced by value.
 */
package com.example.ava.settings

fun advertiseAsPlayer(
    settings: VelravoSettings,
    value: Boolean
): VelravoSettings = settings.copy(advertiseAsPlayer = value)
