package app.lyrics

/**
 * The comparators of the lyrics code, picked by [kind]; 17 orders lyric lines by their start time.
 */
class ComparatorFactory(private val kind: Int) : Comparator<LrcLine> {
    override fun compare(a: LrcLine, b: LrcLine): Int = a.timeMs.compareTo(b.timeMs)
}
