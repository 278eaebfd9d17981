package app.voice.ui

/**
 * Which setup tip [SetupTipContent] shows. Its page counts go by ordinal (2, 1, 2, 1): the wake
 * word tip and the conversation-agent tip have two pages, the pipeline and service-call tips one.
 */
enum class SetupMode {
    WakeWord,
    PipelineConfig,
    ConversationNoIntent,
    HaServiceCalls,
}
