/*
 * Holds one timed word of a lyric line, with its start, end and text.
 */
package app.lyrics

data class LrcWord(
    val beginMs: Long,
    val endMs: Long,
    val text: String,
)
