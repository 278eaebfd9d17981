package app.pipeline

/** Voice pipeline events from Home Assistant, in the order of the device API's event types. */
enum class PipelineEventType {
    ERROR,
    RUN_START,
    RUN_END,
    STT_START,
    STT_END,
    INTENT_START,
    INTENT_END,
    TTS_START,
    TTS_END,
    WAKE_WORD_START,
    WAKE_WORD_END,
    STT_VAD_START,
    STT_VAD_END,
    TTS_STREAM_START,
    TTS_STREAM_END,
    INTENT_PROGRESS,
}
