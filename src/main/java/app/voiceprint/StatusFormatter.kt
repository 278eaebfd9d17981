package app.voiceprint

import android.content.Context
import com.example.ava.settings.WakeWordEngine

/**
 * The voiceprint's shared values: the audio window around a wake word's end that each engine's
 * checks read (the wake sample verification and the voiceprint), the status text and the users.
 */
object StatusFormatter {
    /** microWakeWord: 1.5 s before the wake's end, 300 ms after. */
    @JvmField
    val microWindow = VoicePrintWakeWindow(1500, 300)

    /** openWakeWord: 1.8 s before the wake's end, 400 ms after. */
    @JvmField
    val openWindow = VoicePrintWakeWindow(1800, 400)

    /** The status sensor's text: who spoke the last wake, or why nobody was told. */
    @JvmStatic
    fun format(state: DetectionState): String = when (state) {
        is Identified -> state.displayName
        is LowQuality -> "low_quality"
        else -> "unknown"
    }

    /** Whether user [id] has a print for [engine]'s features. */
    fun matchesEngine(context: Context, id: Int, engine: WakeWordEngine): Boolean = DeviceSync.printFile(context, id, engine).isFile

    /** User [id]'s name in the settings, or "User n" while it has none. */
    fun formatUserName(id: Int, names: List<String>): String = names.getOrNull(id)?.takeIf { it.isNotBlank() } ?: "User ${id + 1}"
}
