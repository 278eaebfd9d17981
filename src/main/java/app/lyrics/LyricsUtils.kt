/*
 * Parses LRC lyric text into time-sorted lines and derives timing facts from them for playback
 * display. parseLrc builds the sorted list that the other functions take as input. findLineIndex
 * binary-searches that list for the current line. getLineEndTime, getLineDuration and
 * durationLevel chain together so that isInterlude can judge blank gaps. estimateDuration and
 * progressAt share one set of per-character weights, used to guess how long a line lasts and to
 * turn character-weighted progress into a time-weighted fill fraction, while isTimingValid and
 * maxEndTime check whether the parsed times plausibly fit a track's length.
 */
package app.lyrics

object LyricsUtils {
    /**
     * Matches tags such as [mm:ss], [mm:ss.f], [mm:ss.ff] or [mm:ss:fff], where minutes take one
     * or two digits and the fraction takes one to three.
     */
    val TIME_TAG_PATTERN = Regex("""\[(\d{1,2}):(\d{2})(?:[.:](\d{1,3}))?]""")
    /**
     * Captures a signed integer offset in milliseconds, case-insensitively, e.g. [offset:+500] or
     * [OFFSET: -200].
     */
    val OFFSET_TAG_PATTERN = Regex("""\[offset\s*:\s*([+-]?\d+)]""", RegexOption.IGNORE_CASE)

    fun parseLrc(lrc: String): List<LrcLine> {
        if (lrc.isBlank()) return emptyList()

        val lines = mutableListOf<LrcLine>()
        // Lines are read in order, so an offset applies only to time tags that come after the
        // offset line.
        var globalOffset = 0L

        lrc.lines().forEach { rawLine ->
            val line = rawLine.trim()
            if (line.isEmpty()) return@forEach

            val offsetMatch = OFFSET_TAG_PATTERN.find(line)
            // A line carrying both an offset tag and time tags is treated as lyrics, not as an
            // offset setting, and an unparsable offset number leaves the previous offset
            // unchanged.
            if (offsetMatch != null && TIME_TAG_PATTERN.find(line) == null) {
                offsetMatch.groupValues[1].toLongOrNull()?.let { globalOffset = it }
                return@forEach
            }

            val tags = TIME_TAG_PATTERN.findAll(line).toList()
            if (tags.isEmpty()) return@forEach

            // A line with several tags, e.g. [00:12.00][01:30.00]Hello, yields one entry per tag,
            // all sharing the text left after every tag is stripped.
            val text = line.replace(TIME_TAG_PATTERN, "").trim()
            tags.forEach { tag ->
                val minute = tag.groupValues.getOrNull(1)?.toLongOrNull() ?: return@forEach
                val second = tag.groupValues.getOrNull(2)?.toLongOrNull() ?: return@forEach
                val fraction = tag.groupValues.getOrNull(3).orEmpty()
                // Fraction digits scale by their count: "5" is 500 ms, "05" is 50 ms and "005" is
                // 5 ms.
                val millis = when (fraction.length) {
                    0 -> 0L
                    1 -> (fraction.toLongOrNull() ?: 0L) * 100L
                    2 -> (fraction.toLongOrNull() ?: 0L) * 10L
                    else -> fraction.toLongOrNull() ?: 0L
                }
                val time = (minute * 60_000L) + (second * 1000L) + millis

                if (time >= 0) {
                    // A negative offset that would move a tag before zero is clamped to 0, and the
                    // line is built with null as its third argument.
                    lines.add(LrcLine((time + globalOffset).coerceAtLeast(0L), text, null))
                }
            }
        }

        // Sorting is by time only, so lines sharing a time keep their input order, and entries
        // with the same time and text collapse to one.
        return lines.sortedBy { it.timeMs }
            .distinctBy { "${it.timeMs}|${it.text}" }
            .let { sorted ->
                val linesWithText = sorted.filter { it.text.isNotBlank() }
                // A blank line is dropped when a non-blank line starts at the same time, e.g. an
                // empty [00:10.00] beside [00:10.00]Hi, while blank lines at other times stay as
                // gap markers.
                val textTargetTimes = linesWithText.mapTo(HashSet()) { it.timeMs }
                sorted.filter { line ->
                    line.text.isNotBlank() || line.timeMs !in textTargetTimes
                }
            }
    }

    /**
     * Returns -1 when the list is empty or timeMs precedes the first line, and needs lines sorted
     * by timeMs as parseLrc returns them. Example: starts 0, 5000 and 9000 with timeMs 6000 give
     * 1.
     */
    fun findLineIndex(lines: List<LrcLine>, timeMs: Long): Int {
        if (lines.isEmpty()) return -1
        // A negative playback time is searched as 0.
        val target = timeMs.coerceAtLeast(0L)
        // 二分查找最后一个开始时间不晚于 target 的行
        var low = 0
        var high = lines.lastIndex
        var result = -1
        while (low <= high) {
            val mid = (low + high) ushr 1
            if (lines[mid].timeMs <= target) {
                result = mid
                low = mid + 1
            } else {
                high = mid - 1
            }
        }
        return result
    }

    /**
     * A blank line counts as an interlude only when a non-blank line follows it, the line before
     * it is not also blank, and its span until the next text line is at least 3000 ms (level 2 or
     * more). A trailing blank line after the last lyric is never an interlude.
     */
    fun isInterlude(index: Int, lines: List<LrcLine>): Boolean {
        if (index !in lines.indices) return false
        val l = lines[index]
        if (l.text.isBlank()) {
            if (index in lines.indices && lines[index].text.isBlank()) {
                val hasTextAfter = (index + 1..lines.lastIndex).any { !lines[it].text.isBlank() }
                if (!hasTextAfter) return false
            }
            val noBlankBefore = index <= 0 || !lines[index - 1].text.isBlank()
            return noBlankBefore && durationLevel(getLineDuration(index, lines)) >= 2
        }
        return false
    }

    /**
     * Returns true only when every non-blank line reads as a notice that the track is instrumental
     * or has no written lyrics, and returns false for a list with no text. Spaces, ideographic
     * spaces and full stops are removed and full-width commas are normalized before matching.
     */
    fun isPureMusicPlaceholder(lines: List<LrcLine>): Boolean {
        val textual = lines.filter { it.text.isNotBlank() }
        if (textual.isEmpty()) return false

        return textual.all { line ->
            val text = line.text
                .replace(" ", "")
                .replace("\u3000", "")
                .replace("，", ",")
                .replace("。", "")
            // This return exits isPureMusicPlaceholder itself with false, so one line made only of
            // stripped characters rejects the whole list.
            if (text.isEmpty()) return false
            val tailPraise = text.contains("请您欣赏") || text.contains("请欣赏")
            text.contains("此歌曲为纯音乐") ||
                (text.contains("纯音乐") && tailPraise) ||
                (text.contains("此歌曲") && text.contains("纯音乐") && tailPraise) ||
                text.contains("没有填词的口白") ||
                (text.contains("此歌曲") && text.contains("口白") && tailPraise) ||
                (text.contains("没有填词") && text.contains("口白"))
        }
    }

    /**
     * No input maps to level 1, so anything under 3000 ms is 0 and 3000 to 5999 ms jumps straight
     * to 2. Example: 7000 ms gives 3.
     */
    fun durationLevel(durationMs: Long): Int = when {
        durationMs < 3000 -> 0
        durationMs < 6000 -> 2
        durationMs < 12000 -> 3
        durationMs < 24000 -> 4
        else -> 5
    }

    /**
     * Never negative, and an out-of-range index gives 0.
     */
    fun getLineDuration(index: Int, lines: List<LrcLine>): Long {
        if (index !in lines.indices) return 0L
        val start = lines[index].timeMs
        val end = getLineEndTime(index, lines)
        return (end - start).coerceAtLeast(0L)
    }

    /**
     * A blank line ends when the next non-blank line starts, or 8000 ms after its start if none
     * follows. A line with word timings ends at its last word's end, cut short by any later blank
     * line's start. Otherwise the line ends at the next line's start, or at its own start plus the
     * text estimate when it is the last line.
     */
    fun getLineEndTime(index: Int, lines: List<LrcLine>): Long {
        if (index !in lines.indices) return 0L
        val line = lines[index]
        val start = line.timeMs

        if (line.text.isBlank()) {
            return (index + 1..lines.lastIndex).firstNotNullOfOrNull { nextIndex ->
                lines[nextIndex].takeIf { it.text.isNotBlank() }?.timeMs
            } ?: (start + 8000L)
        }

        val wordEnd = line.words?.maxOfOrNull { it.endMs }
        // Word timings that end at or before the line start are ignored, and the line falls back
        // to the gap rules below.
        if (wordEnd != null && wordEnd > start) {
            val nextBlankStart = (index + 1..lines.lastIndex).firstNotNullOfOrNull { nextIndex ->
                lines[nextIndex].takeIf { it.text.isBlank() }?.timeMs
            }
            val candidates = buildList {
                add(wordEnd)
                nextBlankStart?.let(::add)
            }
            return candidates.minOrNull() ?: wordEnd
        }

        val next = lines.getOrNull(index + 1)
        val nextStart = next?.timeMs

        if (nextStart == null) {
            return start + estimateDuration(line.text)
        }

        if (next.text.isBlank()) {
            return nextStart
        }

        val estimated = estimateDuration(line.text)
        val actualGap = nextStart - start
        // A gap up to 2500 ms longer than the estimate runs to the next line. Example: start 10000
        // with an estimate of 2000 ends at 13000 if the next line starts at 13000, but at 12000 if
        // it starts at 20000.
        return if (actualGap <= estimated + 2500L) {
            nextStart
        } else {
            (start + estimated).coerceAtMost(nextStart)
        }
    }

    /**
     * Counts 1 unit per CJK char, 0.5 per other letter, plus the symbol weights below, at 280 ms
     * per unit when CJK chars are at least as many as other letters (even when both are zero) and
     * 200 ms otherwise, then clamps to 900 to 12000 ms. Example: "你好，世界" is 4.48 units, or 1254
     * ms, while "你好" gives 560, raised to 900.
     */
    fun estimateDuration(text: String): Long {
        val cjkCount = text.count { it.isCjkChar() }
        val latinCount = text.count { it.isLetter() && !it.isCjkChar() }
        var symbolUnits = 0.0f

        text.forEach { ch ->
            symbolUnits += when {
                ch.isCjkChar() -> 0f
                ch.isLetter() -> 0f
                ch == ' ' || ch == '\t' -> 0.22f
                ch in "!.:;?…。！：；？" -> 0.55f
                ch in ",、，" -> 0.48f
                ch in "~—～" -> 0.4f
                ch == '\u3000' -> 0.25f
                ch.isDigit() -> 0.08f
                else -> 0.08f
            }
        }

        val hasCjk = cjkCount >= latinCount
        val units = cjkCount * 1.0f + latinCount * 0.5f + symbolUnits
        val millis = units * if (hasCjk) 280L else 200L
        return millis.toLong().coerceAtLeast(900L).coerceAtMost(12000L)
    }

    /**
     * Covers CJK Unified Ideographs, Extension A, Hiragana and Katakana, and Hangul syllables.
     */
    fun Char.isCjkChar(): Boolean {
        return this in '\u4E00'..'\u9FFF' ||
            this in '\u3400'..'\u4DBF' ||
            this in '\u3040'..'\u30FF' ||
            this in '\uAC00'..'\uD7AF'
    }

    /**
     * 把按字符宽度权重计算的进度换算为按时长权重计算的填充比例。
     *
     * 空白字符停在该字之前，标点直接算作填满。
     */
    fun progressAt(text: String, progress: Float): Float {
        val normalized = progress.coerceIn(0f, 1f)
        if (text.isEmpty()) return normalized
        if (normalized <= 0f) return 0f
        if (normalized >= 1f) return 1f

        // charWeights use the same units as estimateDuration and locate where progress has
        // reached, while timeWeights give each char's share of the fill.
        val charWeights = FloatArray(text.length)
        val timeWeights = FloatArray(text.length)
        var totalChar = 0f
        var totalTime = 0f

        text.forEachIndexed { index, ch ->
            val cw = when {
                ch.isCjkChar() -> 1.0f            // CJK 字符为基准时长
                ch.isLetter() -> 0.5f             // 拉丁字母
                ch == ' ' || ch == '\t' -> 0.22f
                ch in "!.:;?…。！：；？" -> 0.55f  // 标点停顿
                ch in ",、，" -> 0.48f
                ch in "~—～" -> 0.4f
                ch == '\u3000' -> 0.25f
                else -> 0.08f                      // 数字/其他
            }
            val tw = when {
                ch.isCjkChar() -> 1.0f
                ch.isLetter() || ch.isDigit() -> 0.55f
                ch == ' ' || ch == '\t' -> 0.28f
                ch == '\u3000' -> 0.55f
                ch.isWhitespace() -> 0.35f
                ch in "!,.:;?~—…、。！，：；？～" -> 0.35f
                else -> 0.4f
            }
            charWeights[index] = cw
            timeWeights[index] = tw
            totalChar += cw
            totalTime += tw
        }

        if (totalChar <= 0.001f || totalTime <= 0.001f) return normalized

        val targetChar = normalized * totalChar
        var accChar = 0f
        var accTime = 0f
        // Finds the char in which the char-weighted target falls and interpolates inside it by
        // time weight. Example: "a b" at 0.5 has a target of 0.61 out of 1.22, which lands on the
        // space, so the result is 0.55 / 1.38, about 0.40.
        for (i in text.indices) {
            val cw = charWeights[i]
            val tw = timeWeights[i]
            val ch = text[i]
            val nextChar = accChar + cw
            if (targetChar < nextChar) {
                val isSpace = ch.isWhitespace() || ch == '\u3000'
                val isStop = isSpace || ch in "!,.:;?~—…、。！，：；？～"
                if (isStop) {
                    return ((if (isSpace) accTime else accTime + tw) / totalTime).coerceIn(0f, 1f)
                }
                val innerRatio = (targetChar - accChar) / cw.coerceAtLeast(0.001f)
                return ((accTime + innerRatio * tw) / totalTime).coerceIn(0f, 1f)
            }
            accTime += tw
            accChar = nextChar
        }
        return 1f
    }

    /**
     * Tracks shorter than 90 s are always accepted. For a 200000 ms track, the latest end must lie
     * between 110000 and 212000 ms and must be at least 80000 ms after the earliest start.
     */
    fun isTimingValid(lines: List<LrcLine>, totalDurationMs: Long): Boolean {
        if (lines.isEmpty()) return false
        if (totalDurationMs < 90_000L) return true

        val firstStart = lines.minOf { it.timeMs }
        val lastEnd = maxEndTime(lines)
        if (lastEnd > totalDurationMs + 12_000L) return false
        if (lastEnd < totalDurationMs * 55 / 100) return false
        if (lastEnd - firstStart < totalDurationMs * 40 / 100) return false
        return true
    }

    /**
     * Uses each line's latest word end, or its start when it has no words, and needs a non-empty
     * list because maxOf throws on an empty one.
     */
    fun maxEndTime(lines: List<LrcLine>): Long =
        lines.maxOf { line ->
            line.words?.maxOfOrNull { it.endMs } ?: line.timeMs
        }
}
