/*
 * Turns timed markup, where each <p> has begin and end attributes and nested <span> elements time
 * single words, into lyric lines. parse reads each paragraph's begin time through parseTimestamp,
 * then decodes and clamps every span into a word. It builds the line text from those words, then
 * sorts the lines and drops repeats. A paragraph without a parsable begin, or without any usable
 * timed word, yields no line.
 */
package app.lyrics

import app.ai.slice.TextTransform
import app.util.TextNormalizer

/**
 * Parses timed `<p>`/`<span>` markup into lyric lines with word timings.
 */
object LrcParser {

    /**
     * The begin attribute must come before end, and the lazy dot-all body stops at the first
     * closing </p>.
     */
    val lrcLinePattern = Regex(
        "<p\\s+begin=\"([^\"]+)\"\\s+end=\"([^\"]+)\"[^>]*>(.*?)</p>",
        setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE),
    )
    val wordPattern = Regex(
        "<span\\s+begin=\"([^\"]+)\"\\s+end=\"([^\"]+)\"[^>]*>(.*?)</span>",
        setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE),
    )

    fun parse(s: String): List<LrcLine> {
        if (s.isBlank()) {
            return emptyList()
        }

        val lyricLines = ArrayList<LrcLine>()

        for (lineMatch in lrcLinePattern.findAll(s)) {
            val lineStart = parseTimestamp(lineMatch.groupValues[1]) ?: continue
            val rawBody = lineMatch.groupValues[3]

            val wordEntries = ArrayList<LrcWord>()
            for (wordMatch in wordPattern.findAll(rawBody)) {
                val wordStart = parseTimestamp(wordMatch.groupValues[1]) ?: continue
                val wordEnd = parseTimestamp(wordMatch.groupValues[2]) ?: continue
                // A span holding only whitespace trims to empty and is skipped below.
                val wordText = wordMatch.groupValues[3]
                    .replace("&apos;", "'")
                    .replace("&#39;", "'")
                    .replace("&quot;", "\"")
                    .replace("&amp;", "&")
                    .replace("&lt;", "<")
                    .replace("&gt;", ">")
                    .replace(Regex("\\s+"), " ")
                    .trim()
                if (wordText.isNotEmpty()) {
                    // Negative starts become 0, and an end earlier than the start is raised to it:
                    // begin 5.0, end 4.2 gives 5000..5000.
                    wordEntries.add(
                        LrcWord(
                            beginMs = if (wordStart < 0L) 0L else wordStart,
                            endMs = if (wordEnd < wordStart) wordStart else wordEnd,
                            text = wordText,
                        ),
                    )
                }
            }

            // Plain paragraph text with no timed spans produces no line.
            if (wordEntries.isEmpty()) {
                continue
            }

            val lineText = wordEntries.joinToString("", transform = TextTransform(20))
            if (lineText.isNotBlank()) {
                lyricLines.add(
                    LrcLine(
                        timeMs = if (lineStart < 0L) 0L else lineStart,
                        text = lineText,
                        words = wordEntries,
                    ),
                )
            }
        }

        // Sorting first means that among lines with equal timeMs and text, the seen set keeps
        // whichever the comparator orders first.
        val sorted = lyricLines.sortedWith(ComparatorFactory(17))
        val seen = HashSet<String>()
        val unique = ArrayList<LrcLine>()
        for (lyricLine in sorted) {
            if (seen.add("${lyricLine.timeMs}|${lyricLine.text}")) {
                unique.add(lyricLine)
            }
        }
        return unique
    }

    /**
     * Fractions are parsed only in the last field, and null is returned when any field fails.
     */
    fun parseTimestamp(s: String): Long? {
        val value = TextNormalizer.normalize(s, "raw", s)
        if (value.isEmpty()) {
            return null
        }

        if (!value.contains(':')) {
            // "12.345" gives 12345, with fractional milliseconds truncated.
            val seconds = value.toDoubleOrNull() ?: return null
            return (seconds * 1000.0).toLong()
        }

        val parts = value.split(':')
        if (parts.size < 2) {
            return null
        }

        val tail = parts.last()
        val secs = tail.toDoubleOrNull() ?: return null
        val milliseconds = (secs * 1000.0).toLong()
        // "01:02.5" is 60000 + 2500 = 62500, and "1:02:03.25" is 3600000 + 120000 + 3250 =
        // 3723250.
        return if (parts.size == 2) {
            val minutes = parts[0].toLongOrNull() ?: return null
            milliseconds + (minutes * 60_000L)
        } else {
            val hours = parts[0].toLongOrNull() ?: return null
            val minutes = parts[1].toLongOrNull() ?: return null
            milliseconds + (minutes * 60_000L) + (hours * 3_600_000L)
        }
    }
}
