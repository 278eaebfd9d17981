package app.ava.work

/** HA's Assist component lists. */
data class HaPipelineCatalog(
    val languages: List<Pair<String, String>> = emptyList(),
    val conversationAgents: List<EngineProvider> = emptyList(),
    val sttEngines: List<EngineProvider> = emptyList(),
    val ttsEngines: List<EngineProvider> = emptyList(),
)
