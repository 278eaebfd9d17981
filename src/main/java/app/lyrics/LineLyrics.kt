package app.lyrics

/** A track's timed lines, sorted by start time, and the source they came from. */
data class LineLyrics(val lines: List<LrcLine>, val source: LyricsSource?)
