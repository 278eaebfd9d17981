package app.voiceprint

/**
 * The voiceprint's shared values: the audio window around a wake word's end that each engine's
 * checks read (the wake sample verification and the voiceprint).
 */
object StatusFormatter {
    /** microWakeWord: 1.5 s before the wake's end, 300 ms after. */
    @JvmField
    val microWindow = VoicePrintWakeWindow(1500, 300)

    /** openWakeWord: 1.8 s before the wake's end, 400 ms after. */
    @JvmField
    val openWindow = VoicePrintWakeWindow(1800, 400)
}
