/*
 * Marks an utterance as simple when, after trimming and dropping trailing punctuation, it is a
 * listed short reply or is at most three characters with no CJK ideograph.
 */
package app.schema

object UtteranceFilter {
    val SHORT_REPLIES: Set<String> = setOf(
        *arrayOf(
            "hi", "hey", "yo", "ok", "okay", "yes", "no", "bye", "yeah", "yep", "nah", "hello",
            "不行", "好的", "继续", "接着", "繼續", "接著",
        ),
    )

    fun isSimpleUtterance(text: String): Boolean {
        val normalized = normalizeText(text)
        if (normalized.isEmpty()) return false
        if (SHORT_REPLIES.contains(normalized.lowercase())) return true

        val hasCjk = normalized.any { ch ->
            val code = ch.code
            (code in 0x2E80..0x2FD5) || (code in 0x3400..0x4DBF) || (code in 0x4E00..0x9FFF) || (code in 0xF900..0xFAFF)
        }
        // For example, "hmm." normalizes to "hmm", three non-CJK characters, so the result is
        // true; "好" alone contains CJK and is not listed, so the result is false.
        if (!hasCjk && normalized.length <= 3) return true
        return false
    }

    fun normalizeText(text: String): String {
        val trimmed = text.trim()
        // Strips any run of the listed marks, so "ok?!" becomes "ok"; the final trim then removes
        // spaces left in front of them.
        val stripped = trimmed.trimEnd(
            '.',
            '\u3002',
            '\uFF0E',
            '!',
            '\uFF01',
            '?',
            '\uFF1F',
        )
        return stripped.trim()
    }
}
