/*
 * Returns a settings copy with lastPlayedServerId set; null is stored as given.
 */
package com.example.ava.settings

fun lastPlayedServerId(
    settings: VelravoSettings,
    value: String?
): VelravoSettings = settings.copy(lastPlayedServerId = value)
