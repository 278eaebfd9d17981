package com.example.ava.settings

import kotlinx.serialization.Serializable

@Serializable
data class MicrophoneSettings(
    val acousticEchoCancelerEnabled: Boolean = false,
    val audioSourceExplicitlySet: Boolean = false,
    val automaticGainControlEnabled: Boolean = false,
    val muted: Boolean = false,
    val noiseSuppressorEnabled: Boolean = false,
    val softwareAecEnabled: Boolean = false,
    val softwareAecPauseDuringSpeech: Boolean = false,
    val softwareNsEnabled: Boolean = false,
    val voicePrintEnabled: Boolean = false,
    val voicePrintManualWakeVerifyEnabled: Boolean = false,
    val audioProfileId: String = "",
    val wakeWordExtraStrictness1: Int = 0,
    val wakeWordExtraStrictness2: Int = 0,
    val audioSource: Int = 0,
    val micGainDb: Int = 0,
    val quickWakeTrigger: QuickWakeTrigger = QuickWakeTrigger.entries.first(),
    val recordingPath: RecordingPath = RecordingPath.AUTO,
    val softwareAecRoom: SoftwareAecRoom = SoftwareAecRoom.LIVING,
    val softwareAecStrength: SoftwareAecStrength = SoftwareAecStrength.STANDARD,
    val softwareNsStrength: SoftwareNsStrength = SoftwareNsStrength.STANDARD,
    val stopWordSensitivity: Float = 0.5f,
    val voicePrintEnrollmentMode: VoicePrintEnrollmentMode = VoicePrintEnrollmentMode.entries.first(),
    val voicePrintManualUser0Samples: Int = 0,
    val voicePrintManualUser1Samples: Int = 0,
    val voicePrintUserNames: List<String> = emptyList(),
    val wakeMode: WakeMode = WakeMode.entries.first(),
    val wakeWordEngine: WakeWordEngine = WakeWordEngine.MICRO_WAKE_WORD,
    val wakeWord: String = "",
    val wakeWords: List<String> = emptyList(),
    val openWakeWords: List<String> = emptyList(),
    val stopWord: String = "",
    val openStopWord: String = "",
    val wakeWordSensitivity1: Float = 0.5f,
    val wakeWordSensitivity2: Float = 0.5f,
    val sttEngine: VoiceSttEngine = VoiceSttEngine.PIPELINE,
    val ttsEngine: VoiceTtsEngine = VoiceTtsEngine.PIPELINE,
) {
    companion object {
        const val MIN_MIC_GAIN_DB = -12
        const val MAX_MIC_GAIN_DB = 24

        fun clampMicGainDb(value: Int): Int = value.coerceIn(MIN_MIC_GAIN_DB, MAX_MIC_GAIN_DB)
    }
}

/** The wake words stored for [engine]. */
fun MicrophoneSettings.activeWakeWordsForEngine(engine: WakeWordEngine): List<String> =
    when (engine) {
        WakeWordEngine.MICRO_WAKE_WORD -> wakeWords
        WakeWordEngine.OPEN_WAKE_WORD -> openWakeWords
    }

fun MicrophoneSettings.withActiveWakeWordsForEngine(engine: WakeWordEngine, words: List<String>): MicrophoneSettings =
    when (engine) {
        WakeWordEngine.MICRO_WAKE_WORD -> copy(wakeWords = words, wakeWord = words.firstOrNull().orEmpty())
        WakeWordEngine.OPEN_WAKE_WORD -> copy(openWakeWords = words, wakeWord = words.firstOrNull().orEmpty())
    }

fun MicrophoneSettings.withStopWordForEngine(engine: WakeWordEngine, stopWordId: String): MicrophoneSettings =
    when (engine) {
        WakeWordEngine.MICRO_WAKE_WORD -> copy(stopWord = stopWordId)
        WakeWordEngine.OPEN_WAKE_WORD -> copy(openStopWord = stopWordId)
    }

/** Switches the engine and makes [words] its active wake words. */
fun MicrophoneSettings.withWakeWordEngine(engine: WakeWordEngine, words: List<String>): MicrophoneSettings =
    copy(wakeWordEngine = engine).withActiveWakeWordsForEngine(engine, words)

/** The wake words stored for [engine] that the engine has loaded ([available]), in stored order. */
fun compatibleWakeWordIdsForEngine(engine: WakeWordEngine, stored: List<String>, available: Set<String>): List<String> =
    stored.filter { it in available }.distinct()

/** The audio source to record from: the one the user set, else the capture profile's. */
fun MicrophoneSettings.resolveAudioSource(profile: app.audio.MicProfile): Int =
    if (audioSourceExplicitlySet) audioSource else profile.audioSource
