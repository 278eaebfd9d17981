package app.ai.slice

/** Splits reasoning (<think>…</think> and variants) from the user-visible reply.
 * Handles a closing reasoning marker, tool-call markers, unclosed (truncated) reasoning
 * tags, and closed reasoning blocks in their bracket variants.
 */
object ThinkTagParser {
    val stripPattern = Regex("""</(?:think|thinking|thought|reasoning|redacted_reasoning)\s*>|＜/(?:think|thinking|thought|reasoning|redacted_reasoning|思考)＞|\[/(?:think|thinking|thought|reasoning|redacted_reasoning|思考)]|【/(?:think|thinking|thought|reasoning|redacted_reasoning|思考)】|<\|(?:/(?:think|thinking|thought|reasoning|redacted_reasoning|begin_of_thought|end_of_thought)|end_of_thought)\|>|◁/(?:think|thinking|thought)▷""", RegexOption.IGNORE_CASE)
    val tagPattern = Regex("""</?(?:think|thinking|thought|reasoning|redacted_reasoning)\b[^>]*>|＜/?(?:think|thinking|thought|reasoning|redacted_reasoning|思考)＞|\[/?(?:think|thinking|thought|reasoning|redacted_reasoning|思考)]|【/?(?:think|thinking|thought|reasoning|redacted_reasoning|思考)】|<\|/?(?:think|thinking|thought|reasoning|redacted_reasoning|begin_of_thought|end_of_thought)\|>|<\|end_of_thought\|>|◁/?(?:think|thinking|thought)▷""", RegexOption.IGNORE_CASE)

    /**
     * The lazy body spans newlines and ends at the first matching close, so two blocks in a row
     * never merge across the reply between them.
     */
    val blockPatterns = listOf(
        Regex("""<(?:think|thinking|thought|reasoning|redacted_reasoning)\b[^>]*>[\s\S]*?</(?:think|thinking|thought|reasoning|redacted_reasoning)>""", RegexOption.IGNORE_CASE),
        Regex("""＜(?:think|thinking|thought|reasoning|redacted_reasoning|思考)＞[\s\S]*?＜/(?:think|thinking|thought|reasoning|redacted_reasoning|思考)＞""", RegexOption.IGNORE_CASE),
        Regex("""\[(?:think|thinking|thought|reasoning|redacted_reasoning|思考)][\s\S]*?\[/(?:think|thinking|thought|reasoning|redacted_reasoning|思考)]""", RegexOption.IGNORE_CASE),
        Regex("""【(?:think|thinking|thought|reasoning|redacted_reasoning|思考)】[\s\S]*?【/(?:think|thinking|thought|reasoning|redacted_reasoning|思考)】""", RegexOption.IGNORE_CASE),
        Regex("""[（(](?:思考|think|thinking)[：:][^）)]*[）)]""", RegexOption.IGNORE_CASE),
        Regex("""<\|(?:think|thinking|thought|reasoning|redacted_reasoning|begin_of_thought|end_of_thought)\|>[\s\S]*?<\|(?:/?(?:think|thinking|thought|reasoning|redacted_reasoning|begin_of_thought|end_of_thought))\|?>""", RegexOption.IGNORE_CASE),
        Regex("""◁(?:think|thinking|thought)▷[\s\S]*?◁/(?:think|thinking|thought)▷""", RegexOption.IGNORE_CASE),
    )

    /**
     * Each pattern is anchored at the end, so it removes from an open tag through the rest of the
     * text.
     */
    val unclosedPatterns = listOf(
        Regex("""<(?:think|thinking|thought|reasoning|redacted_reasoning)\b[^>]*>[\s\S]*$""", RegexOption.IGNORE_CASE),
        Regex("""＜(?:think|thinking|thought|reasoning|redacted_reasoning|思考)＞[\s\S]*$""", RegexOption.IGNORE_CASE),
        Regex("""【(?:think|thinking|thought|reasoning|redacted_reasoning|思考)】[\s\S]*$""", RegexOption.IGNORE_CASE),
        Regex("""<\|(?:begin_of_thought|think|thinking|thought|reasoning|redacted_reasoning)\|>[\s\S]*$""", RegexOption.IGNORE_CASE),
        Regex("""◁(?:think|thinking|thought)▷[\s\S]*$""", RegexOption.IGNORE_CASE),
    )

    /** Remove reasoning blocks from [text]; strip reasoning tags from [reasoning]. */
    fun splitReasoning(text: String, reasoning: String): ParsedThink {
        var visible = text
        for (p in blockPatterns) visible = visible.replace(p, "")
        // Closed blocks go first: an opening tag here removes everything to the end, so it would
        // also wipe a reply that follows a closed block.
        for (p in unclosedPatterns) visible = visible.replace(p, "")
        return ParsedThink(visible.trim(), reasoning.replace(tagPattern, "").trim())
    }

    /** Strip reasoning from [raw]. Returns visible text in [ParsedThink.text] and the
     *  reasoning part in [ParsedThink.reasoning].
     */
    fun parse(raw: String): ParsedThink {
        if (raw.isEmpty()) return ParsedThink("", "")
        // 1) keep text after the LAST reasoning-close marker; text before it is reasoning
        val close = stripPattern.findAll(raw).lastOrNull()
        if (close != null) {
            // Adding one to the last index skips the marker itself.
            val visible = raw.substring(close.range.last + 1)
            return splitReasoning(visible, raw.substring(0, close.range.first))
        }
        // 2) <tool_call> marker: text before it is reasoning, visible is what follows </tool_call>
        raw.indexOf("<tool_call>", ignoreCase = true).takeIf { it >= 0 }?.let { start ->
            val tail = raw.substring(start)
            var visible = ""
            val end = tail.indexOf("</tool_call>", ignoreCase = true)
            // Without a closing tool-call marker the visible text stays empty.
            if (end >= 0) visible = tail.substring(end + "</tool_call>".length)
            return splitReasoning(visible, raw.substring(0, start))
        }
        // 3) unclosed tag: reply is the text before it, reasoning is the tag-stripped truncated tail
        val open = unclosedPatterns.mapNotNull { it.find(raw) }.minByOrNull { it.range.first }
        if (open != null) {
            // Text before the earliest open tag is the reply; the tag and everything after it,
            // minus its tags, counts as reasoning.
            return splitReasoning(raw.substring(0, open.range.first), open.value)
        }
        // 4) closed blocks
        return splitReasoning(raw, "")
    }

    /** User-visible reply only. */
    fun visibleText(raw: String): String = parse(raw).text
}
