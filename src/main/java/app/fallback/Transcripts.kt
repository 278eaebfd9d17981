package app.fallback

/** What the local intent fallback makes of a turn's transcript. */
object Transcripts {
    /**
     * Too short to act on: under two letters or digits, or a single word of under four in a
     * language that spaces its words (a fragment speech-to-text caught, such as "uh" or "the").
     */
    fun isTooShort(transcript: String): Boolean {
        val letters = transcript.count { it.isLetterOrDigit() }
        if (letters < 2) return true
        val ideographic = transcript.any { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }
        return !ideographic && transcript.trim().split(Regex("\\s+")).size == 1 && letters < 4
    }
}
