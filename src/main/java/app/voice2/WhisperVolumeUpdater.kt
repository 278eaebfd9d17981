/*
 * Turns a 0–100 volume into a fraction, stores it as the whisper response volume and applies it to
 * replies immediately.
 */
package app.voice2

import com.example.ava.services.VoiceSatelliteService
import com.example.ava.settings.PlayerSettingsStore

internal class WhisperVolumeUpdater(private val settingsStore: PlayerSettingsStore) {
  companion object {
      private const val MIN_WHISPER_VOLUME = 0.1f
  }

  suspend operator fun invoke(volume: Float) {
    // The result is clamped to 0.1–1, so 50 gives 0.5, 5 gives 0.1 and 150 gives 1.
    val v = (volume / 100f).coerceIn(MIN_WHISPER_VOLUME, 1f)
	settingsStore.whisperResponseVolume.set(v)
    VoiceSatelliteService.applyVoiceReplyVolumeLive(v)
  }
}
