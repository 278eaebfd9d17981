package app.ai.slice

/** A model reply split by [ThinkTagParser]: the visible [text] and the [reasoning] part. */
data class ParsedThink(
    val text: String,
    val reasoning: String,
)
