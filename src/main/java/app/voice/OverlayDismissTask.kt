package app.voice

import android.content.Context
import com.example.ava.services.VoiceMessageOverlayService
import com.example.ava.services.VoiceMessagePlaybackOverlayService
import com.example.ava.settings.PlayerSettingsStore
import com.example.ava.settings.getPlayerSettingsStore

/**
 * Dismisses the voice message overlays; when a [session] is given, also turns off
 * the voice message overlay setting.
 */
class OverlayDismissTask(private val context: Context, private val session: HaUiSession?) {
    suspend fun run() {
        VoiceMessagePlaybackOverlayService.dismissActiveSession(context)
        VoiceMessageOverlayService.dismissHaSession(context)
        // Both overlays are dismissed either way. The stored overlay setting changes only when a
        // session was given.
        if (session != null) {
            PlayerSettingsStore(context.getPlayerSettingsStore()).enableVoiceMessageOverlayVisible.set(false)
        }
    }
}
