package app.voice2

/** The pipeline stage at which a reply is judged: intent end, TTS start or TTS end. */
enum class SpeechStage {
    IntentEnd,
    TtsStart,
    TtsEnd,
}
