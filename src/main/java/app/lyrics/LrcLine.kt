/*
 * A timed lyric line whose optional word list may be null or empty.
 */
package app.lyrics

data class LrcLine(
    val timeMs: Long,
    val text: String,
    val words: List<LrcWord>?,
) {
    fun hasWords(): Boolean {
        return !(words == null || words.isEmpty())
    }
}
