package app.ai.slice

/** Picks the text a reply shows: the live text while there is one, else the stable text. */
internal object TextResolver {
    fun pick(stable: String, live: String): String = live.ifBlank { stable }
}
