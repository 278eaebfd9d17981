/*
 * Writes one float into one of five settings stores chosen by kind, casting store to the type that
 * kind expects. An unmatched kind writes nothing.
 */
package app.voice2

class SettingsWriter(
    private val kind: Int,
    private val store: Any,
    private val value: Float
) {
    /**
     * Store kinds return Unit; the scroll branch (Compose internals) is in SettingsWriter.library.kt.
     */
    suspend operator fun invoke(): Any {
        when (kind) {
            // A store whose type does not match kind throws ClassCastException.
            0 -> (store as com.example.ava.settings.ExperimentalSettingsStore).setMicrophoneVolume(value)
            1 -> (store as com.example.ava.settings.ScreensaverSettingsStore).timeoutSeconds.set(com.example.ava.settings.normalizeScreensaverTimeoutSeconds(value.toInt()))
            // Truncates the value, raises it to at least 5 and stores it in milliseconds: 3.7
            // becomes 3, then 5, then 5000.
            2 -> (store as com.example.ava.settings.NotificationSettingsStore).sceneDisplayDuration.set(maxOf(5, value.toInt()) * 1000)
            // toInt truncates toward zero before clamping, so 1500.9 stores 1440 and -2.5 stores
            // 0.
            3 -> (store as com.example.ava.settings.PlayerSettingsStore).voiceMessageDelayMinutes.set(value.toInt().coerceIn(0, 1440))
            4 -> (store as com.example.ava.settings.BrowserSettingsStore).setInitialScale(value.toInt())
        }
        return Unit
    }
}
