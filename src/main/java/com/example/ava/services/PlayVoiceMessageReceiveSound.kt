/*
 * Plays the notification sound if enabled and non-empty, else the player's wake sound, via the
 * current satellite's TTS player; any null skips playback.
 */
package com.example.ava.services

private suspend fun VoiceSatelliteService.playVoiceMessageReceiveSound() {
        val notif = notificationSettingsStore.get()
        val wakeSound =
            if (notif.soundEnabled && notif.soundUri.isNotEmpty()) notif.soundUri
            else playerSettingsStore.get().wakeSound
        _voiceSatellite.value?.audioPlayer?.ttsPlayer?.play(wakeSound) {}
    }
