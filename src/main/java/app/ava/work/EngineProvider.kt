package app.ava.work

/** An STT/TTS engine or conversation agent offered by Home Assistant. */
data class EngineProvider(
    val id: String,
    val name: String,
    val languages: List<String>,
)
