/*
 * On the main thread, shows the voice message overlay only when both the flag and
 * enableVoiceMessageOverlay are true, and otherwise hides it.
 */
package com.example.ava.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VoiceSatelliteService.syncOverlayVisibility40(enabled: Boolean) {
    withContext(Dispatchers.Main) {
        val snapshot = playerSettingsStore.get()
        if (snapshot.enableVoiceMessageOverlay && enabled) {
            VoiceMessageOverlayService.show(this@syncOverlayVisibility40)
        } else {
            VoiceMessageOverlayService.hide(this@syncOverlayVisibility40)
        }
    }
}
