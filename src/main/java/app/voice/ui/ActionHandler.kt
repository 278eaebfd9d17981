package app.voice.ui

import app.lyrics.LrcLine as TimedLine

/** Builds a list key from the prefix, the item index and the line's time. */
class ActionHandler(private val prefix: String) : (Int, TimedLine) -> Any {
    /**
     * For example, prefix "a", index 2 and time 1500 give "a|2|1500". The prefix keeps lists that
     * share an index and time apart.
     */
    override fun invoke(index: Int, line: TimedLine): Any = "$prefix|$index|${line.timeMs}"
}
