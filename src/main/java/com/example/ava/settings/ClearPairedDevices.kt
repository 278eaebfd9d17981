/*
 * Returns a copy of settings whose paired device map is empty.
 */
package com.example.ava.settings

fun clearPairedDevices(
    settings: VelravoSettings
): VelravoSettings = settings.copy(pairedDevices = emptyMap())
