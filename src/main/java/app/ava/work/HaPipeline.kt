package app.ava.work

/** One Home Assistant Assist pipeline. */
data class HaPipeline(
    val id: String,
    val name: String,
    val language: String,
    val sttEngine: String?,
    val sttLanguage: String?,
    val ttsEngine: String?,
    val ttsLanguage: String?,
    val ttsVoice: String?,
    val conversationEngine: String?,
    val conversationLanguage: String?,
    val wakeWordEntity: String?,
    val wakeWordId: String?,
)
