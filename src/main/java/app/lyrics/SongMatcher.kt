/*
 * Ranks song search results, given as JSON objects, against a wanted title, artist, optional album
 * and duration, and returns the ones worth keeping, best first. matchSongs scores each result's
 * title, artist and album separately, then asks scoreCandidate for a combined score that adds
 * version-keyword, extra-word, script-mismatch and duration adjustments. Three keep rules then
 * filter the results, which are sorted by score with ties kept in their original order and
 * deduplicated by "mid". All text comparison goes through normalizeText, which shares one lazily
 * created Traditional-to-Simplified transliterator across calls.
 */
package app.lyrics

import android.icu.text.Transliterator
import android.os.Build
import android.util.Log
import app.util.CharClassifier
import java.text.Normalizer
import kotlin.math.abs
import org.json.JSONObject

internal object SongMatcher {
    private val emptyPattern = Regex("")
    private val spacePattern = Regex("")
    /**
     * Used to cut a title at its first feat, ft or featuring marker, so a title with a featured
     * credit can still match the bare title at the base-equality step.
     */
    private val featPattern = Regex(
        "\\b(?:feat\\.?|ft\\.?|featuring)\\b",
        RegexOption.IGNORE_CASE
    )
    /**
     * Splits a credit on punctuation separators or on connector words such as vs, x, with or and;
     * the connector words need whitespace on both sides, so letters inside a name are never split.
     * For example, "A feat. B" gives "A" and "B".
     */
    private val artistSplitPattern = Regex(
        "\\s*[/,&|;＋+]\\s*|[、，/]|\\s+(?:feat\\.?|ft\\.?|featuring|vs\\.?|x|with|and|和)\\s+",
        RegexOption.IGNORE_CASE
    )
    /**
     * Each weight is subtracted once when the candidate text has the token and the query text
     * doesn't. For example, a candidate named "Song (Live Remix)" for the query "Song" loses 30
     * plus 25, which is 55.
     */
    private val versionKeywords = listOf(
        Penalty("live", 30),
        Penalty("", 30),
        Penalty("remix", 25),
        Penalty("cover", 35),
        Penalty("", 35),
        Penalty("karaoke", 40),
        Penalty("", 40),
        Penalty("acoustic", 15),
        Penalty("instrumental", 40),
        Penalty("", 40),
        Penalty("tabata", 40),
        Penalty("sped up", 25),
        Penalty("slowed", 25),
        Penalty("nightcore", 30),
        Penalty("soundtrack", 20),
        Penalty("motion picture", 20),
        Penalty("", 35),
        Penalty("", 40),
        Penalty("", 45),
        Penalty("", 40),
        Penalty("", 40),
        Penalty("preview", 40),
        Penalty("snippet", 40)
    )
    private val punctuationPattern = Regex("")
    /**
     * Created on first use. It is null below API N or when ICU has no such transform, and
     * normalizeText then leaves the script unchanged.
     */
    private val traditionalToSimplified = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            runCatching {
                Transliterator.getInstance("Traditional-Simplified")
            }.getOrElse { error ->
                Log.w("QqLyricSongMatcher", "Traditional-Simplified transliterator unavailable", error)
                null
            }
        } else {
            null
        }
    }

    /**
     * STRICT drops a candidate whose artist score is zero when an artist was asked for; RELAXED
     * also admits the relaxedAndLooksRight case in matchSongs.
     */
    enum class MatchMode {
        STRICT,
        RELAXED
    }

    fun matchSongs(
        results: List<JSONObject>,
        title: String,
        artist: String,
        durationMs: Long,
        mode: MatchMode,
        album: String = ""
    ): List<JSONObject> {
        // With no results or no title there is nothing to rank, so the result is empty rather than
        // every song.
        if (results.isEmpty() || title.isBlank()) return emptyList()
        val normalizedArtist = artist.isNotBlank()
        val normalizedAlbum = album.trim()
        return results
            .mapIndexedNotNull { upstreamOrder, song ->
                val artists = getArtistNames(song)
                val albumName = song.optJSONObject("album")?.optString("name").orEmpty()
                val titleScore = scoreTitle(title, song.optString("name"))
                val artistScore = if (normalizedArtist) scoreArtists(artist, artists) else 65
                val albumScore = if (normalizedAlbum.isNotBlank()) {
                    scoreAlbum(normalizedAlbum, albumName)
                } else {
                    0
                }
                // Candidates the mode rejects still go through the keep rules, but the sentinel
                // score below fails every one of them.
                val isAcceptedByMode = mode != MatchMode.STRICT ||
                    !normalizedArtist ||
                    artistScore > 0
                val score = if (isAcceptedByMode) {
                    scoreCandidate(
                        queryTitle = title,
                        queryArtist = artist,
                        queryAlbum = normalizedAlbum,
                        candidateTitle = song.optString("name"),
                        candidateArtists = artists,
                        candidateAlbum = albumName,
                        candidate = song,
                        durationMs = durationMs,
                        titleScore = titleScore
                    )
                } else {
                    // Far below every keep threshold (75, 80 and 88), so the song is always
                    // dropped.
                    Int.MIN_VALUE / 4
                }
                // Computed again here, although scoreCandidate already adds it to the score,
                // because the relaxed rule also needs the duration fit on its own.
                val duration = scoreDuration(song, durationMs)
                // Three ways to keep a song. A total of 80 or more with some artist match; a
                // near-exact title with a matched artist and at least 75; or, in RELAXED mode, a
                // near-exact title with an unmatched artist that is rescued by a close duration, a
                // total of 88 or more and a matching album when one was given.
                val seemsRightByWords =
                    score >= 80 && (!normalizedArtist || artistScore > 0)
                val artistAndTitleAreStrong =
                    normalizedArtist &&
                        artistScore >= 50 &&
                        titleScore >= 95 &&
                        score >= 75
                val relaxedAndLooksRight = mode == MatchMode.RELAXED &&
                    normalizedArtist &&
                    artistScore <= 0 &&
                    titleScore >= 95 &&
                    duration >= 25 &&
                    score >= 88 &&
                    (normalizedAlbum.isBlank() || albumScore >= 40)
                val shouldKeep = seemsRightByWords || artistAndTitleAreStrong || relaxedAndLooksRight
                if (shouldKeep) RankedSong(score, upstreamOrder, song) else null
            }
            .sortedWith(compareByDescending<RankedSong> { it.score }.thenBy { it.index })
            .map { it.song }
            .distinctBy { it.optString("mid") }
    }

    /**
     * Combines the part scores into one total. For example, a title score of 100, an exact artist
     * (50), no album, a candidate-only "live" (-30) and a close duration (+25) give 145.
     */
    private fun scoreCandidate(
        queryTitle: String,
        queryArtist: String,
        queryAlbum: String,
        candidateTitle: String,
        candidateArtists: List<String>,
        candidateAlbum: String,
        candidate: JSONObject,
        durationMs: Long,
        titleScore: Int
    ): Int {
        // A title with no match at all is rejected before any other scoring.
        if (titleScore <= 0) return Int.MIN_VALUE / 4
        val artistScore = scoreArtists(queryArtist, candidateArtists)
        val albumScore = scoreAlbum(queryAlbum, candidateAlbum)
        var total = titleScore + artistScore + albumScore
        val normalizedQueryAlbum = queryAlbum.trim()
        // An album was asked for but didn't match, so the candidate is pushed down further than a
        // plain zero would push it.
        if (normalizedQueryAlbum.isNotBlank() && albumScore == 0) total -= 18
        val queryFull = "$queryTitle $queryArtist $normalizedQueryAlbum"
        val candidateFull = "$candidateTitle $candidateAlbum ${candidateArtists.joinToString(" ")}"
            .lowercase()
        val queryFullLower = queryFull.lowercase()
        // Version keywords only count when the candidate has them and the query doesn't.
        var penalty = 0
        versionKeywords.forEach { keywordPenalty ->
            val token = keywordPenalty.token
            // A keyword in the query is never a penalty, since the listener asked for that
            // version. ASCII tokens must stand as whole words, so "live" does not hit "alive",
            // while non-ASCII tokens match anywhere in the text.
            val hasKeyword = if (queryFullLower.contains(token)) {
                false
            } else if (!token.isNonAscii()) {
                candidateFull.containsWord(token)
            } else {
                candidateFull.contains(token)
            }
            if (hasKeyword) penalty += keywordPenalty.weight
        }
        total -= penalty
        val queryTokens = emptyPattern.findAll(queryTitle)
            .map { it.value.lowercase() }
            .toList()
        val candidateTokens = emptyPattern.findAll(candidateTitle)
            .map { it.value.lowercase() }
            .toList()
            .filter { !it.isBlank() }
        // Title tokens of the candidate that the query lacks lower the score.
        var extraTokenPenalty = 0
        // A candidate token counts as present when it equals, contains or is contained in some
        // query token, or appears anywhere in the lowercased query title. Each absent token adds
        // the weight chosen below.
        candidateTokens.forEach { token ->
            val existsInQuery = queryTokens.any { queryToken ->
                token == queryToken || token.contains(queryToken) || queryToken.contains(token)
            } || queryTitle.lowercase().contains(token)
            if (!existsInQuery) {
                extraTokenPenalty += if (token.contains("feat") || token.contains("")) {
                    5
                } else {
                    18
                }
            }
        }
        total -= extraTokenPenalty
        // With no artist to check, a script clash between the query title and the candidate's
        // first artist is penalized. A mostly Latin title with a mostly CJK artist loses 25; the
        // reverse loses 12.
        if (queryArtist.isBlank()) {
            val candidatePrimaryArtist = candidateArtists.firstOrNull().orEmpty()
            if (candidatePrimaryArtist.isNotBlank()) {
                val queryMostlyLatin = queryTitle.isMostlyLatin()
                val queryMostlyCjk = queryTitle.isMostlyCjk()
                val candidateMostlyLatin = candidatePrimaryArtist.isMostlyLatin()
                val candidateMostlyCjk = candidatePrimaryArtist.isMostlyCjk()
                total += when {
                    queryMostlyLatin && candidateMostlyCjk && !candidateMostlyLatin -> -25
                    queryMostlyCjk && candidateMostlyLatin && !candidateMostlyCjk -> -12
                    else -> 0
                }
            }
        }
        // Without an artist, only a near-exact title or a high total keeps a candidate in play.
        if (queryArtist.isBlank() && titleScore < 95 && total < 80) return Int.MIN_VALUE / 4
        // Stacks on the zero artist contribution, so an artist mismatch costs more than simply
        // gaining nothing.
        if (queryArtist.isNotBlank() && artistScore == 0) total -= 35
        total += scoreDuration(candidate, durationMs)
        return total
    }

    /**
     * Returns a score on a fixed ladder: 100 for equal normalized text, 95 for equal text before a
     * feat marker, 70 to 95 by length ratio when one title contains the other, 92 for some CJK
     * containment cases, 55 to 75 for high word overlap, and 0 otherwise.
     */
    private fun scoreTitle(queryTitle: String, candidateTitle: String): Int {
        val a = normalizeText(emptyPattern.replace(queryTitle, " "))
        val b = normalizeText(emptyPattern.replace(candidateTitle, " "))
        if (a.isEmpty() || b.isEmpty()) return 0

        val aRaw = normalizeText(queryTitle)
        val bRaw = normalizeText(candidateTitle)
        // Normalizing without the pattern replacement gets the first chance at an exact match.
        if (aRaw.isNotEmpty() && aRaw == bRaw) return 100

        if (a == b) return 100
        val baseA = featPattern.split(a, 2).first().trim()
        val baseB = featPattern.split(b, 2).first().trim()
        if (baseA.isNotEmpty() && baseA == baseB) return 95
        if (b.contains(a) || a.contains(b)) {
            // For example, contained lengths 6 and 10 give a ratio of 0.6, so the score is 70 + 15
            // = 85.
            val ratio = minOf(a.length, b.length).toDouble() / maxOf(a.length, b.length).toDouble()
            if (ratio >= 0.55) {
                return (70 + 25 * ratio).toInt()
            }
            // A short CJK query inside a longer title only scores if it leads the title, equals
            // its first split part, or is one whole CJK run. This keeps a one-word query from
            // matching any title that merely contains it.
            if (b.contains(a) && a.isMostlyCjk()) {
                val candidateStartsWithQuery = b == a || b.startsWith("$a ")
                val candidateFirstWord = b.split(*charArrayOf()).firstOrNull().orEmpty()
                if (!candidateStartsWithQuery && candidateFirstWord != a) {
                    // Runs of CJK characters in the candidate title.
                    val candidateHanWords = buildList {
                        val wordBuilder = StringBuilder()
                        b.forEach { char ->
                            if (char.isCjk()) {
                                wordBuilder.append(char)
                            } else if (wordBuilder.isNotEmpty()) {
                                add(wordBuilder.toString())
                                wordBuilder.clear()
                            }
                        }
                        if (wordBuilder.isNotEmpty()) {
                            add(wordBuilder.toString())
                            wordBuilder.clear()
                        }
                    }
                    // The query has to equal an entire CJK run; being part of a longer run scores
                    // 0.
                    if (candidateHanWords.isEmpty() || candidateHanWords.none { it == a }) return 0
                }
                return 92
            }
        } else {
            // The overlap is measured over the query's distinct parts. For example, 7 of 8 matched
            // gives 0.875 and a score of 55 + 17.5, truncated to 72.
            val queryWords = a.split(*charArrayOf()).filter { !it.isBlank() }.distinct()
            val candidateWords = b.split(*charArrayOf()).filter { !it.isBlank() }.distinct()
            if (queryWords.isNotEmpty()) {
                val matched = queryWords.count { it in candidateWords }
                val ratio = matched.toDouble() / queryWords.size
                if (ratio >= 0.85) return (55 + ratio * 20).toInt()
            }
        }
        return 0
    }

    /**
     * Splits both sides into normalized names and gives each query artist its best match: 50 when
     * equal, or 40 for containment when it has at least 3 letters. The best single input sets the
     * total.
     */
    private fun scoreArtists(queryArtist: String, candidateArtists: List<String>): Int {
        if (queryArtist.isBlank() || candidateArtists.isEmpty()) return 0
        val inputs = splitArtistNames(queryArtist)
        if (inputs.isEmpty()) return 0
        val names = candidateArtists.flatMap { splitArtistNames(it) }.distinct()
        if (names.isEmpty()) return 0
        var total = 0
        var matchedInputs = 0
        inputs.forEach { input ->
            var inputScore = 0
            names.forEach { name ->
                if (input == name) {
                    inputScore = maxOf(inputScore, 50)
                } else {
                    val letters = input.filter { it.isLetter() }
                    if (letters.isNotEmpty()) {
                        val cjkCount = letters.count { it.isCjk() }
                        val longEnough = if (cjkCount > 0) letters.length >= 3 else letters.length >= 3
                        if (longEnough && (name.contains(input) || input.contains(name))) {
                            inputScore = maxOf(inputScore, 40)
                        }
                    }
                }
            }
            if (inputScore > 0) {
                matchedInputs += 1
            }
            total = maxOf(total, inputScore)
        }
        if (total <= 0) return 0
        val inputCount = inputs.size
        val candidateCount = names.size
        // Two or more query artists matched adds 15; a single query artist found among several
        // credited names adds 5. For example, "A & B" matching both exactly gives 50 + 15 = 65.
        val bonus = when {
            inputCount >= 2 && matchedInputs >= 2 -> 15
            candidateCount >= 2 && matchedInputs >= 1 && inputCount == 1 -> 5
            else -> 0
        }
        // Capped at 65, so the artist part can never outweigh a full title match.
        return (total + bonus).coerceAtMost(65)
    }

    /**
     * Returns 50 for equal names, 30 to 50 by length ratio for containment, or 20 to 35 for parts
     * overlap. A blank side returns 0, which scoreCandidate treats as a mismatch when an album was
     * asked for.
     */
    private fun scoreAlbum(queryAlbum: String, candidateAlbum: String): Int {
        if (queryAlbum.isBlank() || candidateAlbum.isBlank()) return 0
        val a = normalizeText(emptyPattern.replace(queryAlbum, " "))
        val b = normalizeText(emptyPattern.replace(candidateAlbum, " "))
        if (a.isEmpty() || b.isEmpty()) return 0
        if (a == b) return 50
        if (b.contains(a) || a.contains(b)) {
            val ratio = minOf(a.length, b.length).toDouble() / maxOf(a.length, b.length).toDouble()
            // For example, lengths 5 and 10 give a ratio of 0.5, so the score is 30 + 10 = 40; a
            // ratio below 0.45 gives nothing.
            return if (ratio >= 0.45) (30 + ratio * 20).toInt() else 0
        }
        val aWords = a.split(*charArrayOf())
            .filter { it.length >= 2 }
            .distinct()
        val bWords = b.split(*charArrayOf())
            .filter { it.length >= 2 }
            .distinct()
        if (aWords.isEmpty()) return 0
        val matched = aWords.count { it in bWords }
        val overlap = matched.toDouble() / aWords.size
        // Only parts of two or more characters count. Full overlap gives 35, and 0.7 gives 30.
        return if (overlap >= 0.7) (20 + overlap * 15).toInt() else 0
    }

    private fun scoreDuration(candidate: JSONObject, durationMs: Long): Int {
        // A query duration under 30 seconds, including 0 for unknown, turns the check off.
        if (durationMs < 30_000L) return 0
        val interval = candidate.optInt("interval")
        if (interval <= 0) return 0
        // The interval field is in seconds. For example, 200 s against 207 000 ms differs by 7 000
        // ms, which scores 12.
        val diff = abs(interval * 1000L - durationMs)
        return when {
            diff <= 5_000L -> 25
            diff <= 12_000L -> 12
            diff <= 20_000L -> -8
            diff <= 35_000L -> -25
            diff <= 90_000L -> -50
            else -> -70
        }
    }

    /**
     * Reads the name of each entry in the singer array and drops blank names. A credit that splits
     * into several names yields those normalized parts; any other credit is kept as written and
     * normalized later by scoreArtists.
     */
    private fun getArtistNames(song: JSONObject): List<String> {
        val singers = song.optJSONArray("singer") ?: return emptyList()
        return (0 until singers.length()).mapNotNull { index ->
            singers.optJSONObject(index)?.optString("name")?.takeIf { !it.isBlank() }
        }.flatMap { name ->
            // A name that doesn't split into several artists is kept as given.
            splitArtistNames(name).takeIf { it.size > 1 } ?: listOf(name)
        }
    }

    private fun splitArtistNames(artist: String): List<String> {
        val trimmed = emptyPattern.replace(artist, " ").trim()
        if (trimmed.isEmpty()) return emptyList()
        val parts = artistSplitPattern.split(trimmed)
            .map { normalizeText(it) }
            .filter { it.isNotEmpty() }
        // Falls back to the whole normalized string when the split leaves no non-empty part.
        if (parts.isNotEmpty()) return parts.distinct()
        return normalizeText(trimmed).takeIf { it.isNotEmpty() }?.let(::listOf).orEmpty()
    }

    /**
     * Lowercases the text and turns each character that is neither a letter, a digit nor accepted
     * by CharClassifier into a space. It then trims the result, decomposes it to NFD, applies
     * punctuationPattern and converts Traditional characters to Simplified, so both sides of every
     * comparison share one form.
     */
    private fun normalizeText(text: String): String {
        val searchable = buildString(text.length) {
            text.lowercase().forEach { char ->
                if (char.isLetterOrDigit() || CharClassifier.isSearchableChar(char)) append(char) else append(' ')
            }
        }
        val withoutAccents = Normalizer.normalize(
            spacePattern.replace(searchable.trim(), " "),
            Normalizer.Form.NFD
        ).replace(punctuationPattern, "")
        val transliterator = traditionalToSimplified.value
        return if (transliterator != null) {
            // The one shared transliterator is locked, so concurrent callers never use it at the
            // same time.
            synchronized(transliterator) {
                transliterator.transliterate(withoutAccents)
            }
        } else {
            withoutAccents
        }
    }

    private fun String.isNonAscii(): Boolean = any { it.code > 127 }

    // True when token occurs with no letter or digit directly before or after it.
    private fun String.containsWord(token: String): Boolean {
        var searchStart = 0
        while (true) {
            val start = indexOf(token, searchStart)
            if (start < 0) return false
            val beforeIsBoundary = start == 0 || !this[start - 1].isLetterOrDigit()
            val afterIndex = start + token.length
            val afterIsBoundary = afterIndex >= length || !this[afterIndex].isLetterOrDigit()
            if (beforeIsBoundary && afterIsBoundary) return true
            // The search restarts one past the last hit so later occurrences are tried. In "alive
            // live", the hit inside "alive" fails the boundary check and the second one succeeds.
            searchStart = start + 1
        }
    }

    private fun String.isMostlyCjk(): Boolean {
        val letters = filter { it.isLetter() }
        // At least half of the letters must be CJK; a string with no letters is never mostly CJK.
        return letters.isNotEmpty() && letters.count { it.isCjk() } * 2 >= letters.length
    }

    private fun String.isMostlyLatin(): Boolean {
        val letters = filter { it.isLetter() }
        return letters.isNotEmpty() && letters.count {
            // Only letters are counted, taken from Basic Latin through Latin Extended-B plus Latin
            // Extended Additional, and at least half must fall in those ranges.
            it.code in 0x0041..0x024F || it.code in 0x1E00..0x1EFF
        } * 2 >= letters.length
    }

    /**
     * Covers CJK Unified Ideographs and Extension A.
     */
    private fun Char.isCjk(): Boolean = isBasicCjk() ||
        code in 0x3400..0x4DBF

    private fun Char.isBasicCjk(): Boolean = code in 0x4E00..0x9FFF
}
