package com.example.ava.services

import app.bluetooth.BlePresenceAdvertiser

/** Plays the watched device's stored sound when it comes into range (trigger "nearby")
 * or goes out of range (any other trigger). */
internal fun VoiceSatelliteService.bluetoothPresenceAlertAction(
    address: String, wasPresent: Boolean, isPresent: Boolean
) {
    // Addresses that are not watched play nothing.
    val watch = BlePresenceAdvertiser.forService(this).trackedDevices.value[address] ?: return
    val rule = watch.alertTrigger
    // Any trigger other than "not_nearby" counts as "nearby". Only a change in presence fires,
    // never a steady state.
    val trigger = when (if (rule == "not_nearby") "not_nearby" else "nearby") {
        "nearby" -> !wasPresent && isPresent
        else -> wasPresent && !isPresent
    }
    if (!trigger) return
    val storedUri = watch.alertSoundUri
    // A blank stored URI means no sound is set.
    val url = storedUri.ifBlank { null } ?: ""
    if (url.isNotBlank()) {
        _voiceSatellite.value?.audioPlayer?.ttsPlayer?.play(url) {}
    }
}
