/*
 * Returns a copy of settings with only autoConnect replaced by value.
 */
package com.example.ava.settings

fun autoConnect(
    settings: VelravoSettings,
    value: Boolean
): VelravoSettings = settings.copy(autoConnect = value)
