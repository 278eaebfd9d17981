package app.voice2

/** What Home Assistant's spoken reply tells about the turn. */
object AssistReplies {
    // The replies of HA's own conversation agent when it found no intent, no target or failed.
    private val failures = listOf(
        Regex("^\\s*sorry\\b", RegexOption.IGNORE_CASE),
        Regex("couldn'?t understand|not aware of any|no device (supports|called)|unexpected error|i had a problem", RegexOption.IGNORE_CASE),
        Regex("^\\s*(抱歉|对不起)|无法理解|没有理解|不明白"),
    )

    /** True when the reply says HA could not handle the request. */
    fun isFailure(speech: String): Boolean = speech.isNotBlank() && failures.any { it.containsMatchIn(speech) }
}
