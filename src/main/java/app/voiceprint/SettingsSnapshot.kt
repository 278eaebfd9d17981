/*
 * Holds one set of voice-print settings together with the chosen wake word engine, with equality
 * and copy provided by the data class.
 */
package app.voiceprint

import com.example.ava.settings.VoicePrintEnrollmentMode
import com.example.ava.settings.WakeWordEngine

internal data class SettingsSnapshot(
      val enabled: Boolean,
      val enrollmentMode: VoicePrintEnrollmentMode,
      val manualWakeVerifyEnabled: Boolean,
      val userNames: List<String>,
      val wakeWordEngine: WakeWordEngine,
   )
