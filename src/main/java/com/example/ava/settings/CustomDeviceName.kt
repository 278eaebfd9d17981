/*
 * Returns a settings copy whose customDeviceName is value, stored as given.
 */
package com.example.ava.settings

fun customDeviceName(
    settings: VelravoSettings,
    value: String
): VelravoSettings = settings.copy(customDeviceName = value)
