/*
 * Stores one paired device in a new settings copy; the input map is untouched.
 */
package com.example.ava.settings

fun addPairedDevice(settings: VelravoSettings, deviceId: String, deviceName: String): VelravoSettings {
    val updated = settings.pairedDevices.toMutableMap()
    // A repeated deviceId keeps a single entry, now with the new name.
    updated[deviceId] = deviceName

    return settings.copy(
        pairedDevices = updated
    )

}
