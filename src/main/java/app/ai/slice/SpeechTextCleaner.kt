package app.ai.slice

/**
 * The text of a reply as it is spoken and shown: its reasoning dropped ([ThinkTagParser]), the
 * markdown marks, links and code fences taken out, and the white space of the lines collapsed.
 */
object SpeechTextCleaner {
    private val fences = Regex("```[a-zA-Z]*")
    private val links = Regex("""\[([^\]]*)]\([^)]*\)""")
    private val marks = Regex("""(^|\s)#{1,6}\s|[*_`~>]+""")
    private val spaces = Regex("""\s+""")

    fun clean(reply: String): String {
        var text = ThinkTagParser.visibleText(reply)
        text = text.replace(fences, " ").replace(links, "$1").replace(marks, "$1")
        return text.replace(spaces, " ").trim()
    }
}
