package app.voice2

class SettingsWriter(
    private val kind: Int,
    private val store: Any,
    private val value: Float
) {
    /**
     * Store kinds return Unit; the scroll branch returns the consumed y distance as a Float.
     */
    suspend operator fun invoke(): Any {
        when (kind) {
            0 -> (store as com.example.ava.settings.ExperimentalSettingsStore).setMicrophoneVolume(value)
            1 -> (store as com.example.ava.settings.ScreensaverSettingsStore).timeoutSeconds.set(com.example.ava.settings.normalizeScreensaverTimeoutSeconds(value.toInt()))
            // Stored in milliseconds with a 5 second floor: 3.7 truncates to 3, is raised to 5 and
            // stored as 5000.
            2 -> (store as com.example.ava.settings.NotificationSettingsStore).sceneDisplayDuration.set(maxOf(5, value.toInt()) * 1000)
            // Clamped to 0..1440 minutes, at most one day.
            3 -> (store as com.example.ava.settings.PlayerSettingsStore).voiceMessageDelayMinutes.set(value.toInt().coerceIn(0, 1440))
            4 -> (store as com.example.ava.settings.BrowserSettingsStore).setInitialScale(value.toInt())
            else -> {
                val node = store as i1.c_2
                val scrollBy = checkNotNull(node.a.d.a.g(j1.i.e) as (suspend (I0.b_2) -> I0.b_2)?)
                node.a.d.d(j1.p_2.t)
                // Packs x = 0 into the high 32 bits and y = value into the low 32 bits.
                val offset = I0.b_2((0f.toRawBits().toLong() shl 32) or (value.toRawBits().toLong() and 0xffffffffL))
                val consumed = scrollBy(offset)
                // Only the low 32 bits carry y, so x of the consumed offset is dropped.
                return Float.fromBits((consumed.a and 0xffffffffL).toInt())
            }
        }
        return Unit
    }
}
