/*
 * Orders values of several kinds, with the ordering picked by the integer mode given at
 * construction; each mode casts both arguments and base to the types it expects, so a wrong
 * pairing throws ClassCastException. Mode 0 ranks Rational values by how close they are to a
 * target ratio. Modes 2 to 11 first defer to the comparator in base and use their own key only
 * when it reports a tie. Any mode not listed here, including 1, orders files by an Int looked up
 * in a name-to-position map.
 */
package app.ordering

import android.util.Rational
import android.view.accessibility.AccessibilityWindowInfo
import androidx.compose.ui.semantics.SemanticsNode
import app.layout.LayoutItem
import app.jalnovia.MediaItem
import app.ranking.KeyedEntry
import app.ranking.KeyedItem
import app.ranking.KeyedRecord
import java.io.File
import java.util.Comparator
import java.util.Locale

/**
 * Comparator whose ordering is picked by [mode]. Most modes first ask the
 * comparator held in [base] and break ties with a secondary key.
 */
class OrderedComparator(private val base: Any, private val mode: Int) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int =
        when (mode) {
            0 -> {
                // Ratios closest to the target ratio in [base] come first.
                val target = base as Rational
                // Closeness is the smaller of value and target divided by the larger, so it lies
                // in (0, 1] and equals 1 on an exact match. With target 16/9 ≈ 1.778, 4/3 scores
                // 0.75 and 16/10 scores 0.9.
                val first = (a as Rational).toFloat()
                val targetValue = target.toFloat()
                // Comparing the second closeness to the first gives a descending order, so in the
                // example 16/10 sorts before 4/3.
                val firstCloseness = if (first > targetValue) targetValue / first else first / targetValue
                val second = (b as Rational).toFloat()
                val targetValue2 = target.toFloat()
                (if (second > targetValue2) targetValue2 / second else second / targetValue2).compareTo(firstCloseness)
            }
            2 -> {
                val result = (base as OrderedComparator).compare(a, b)
                // Ties are broken by ascending semantics node id.
                if (result == 0) compareValues((a as SemanticsNode).id, (b as SemanticsNode).id) else result
            }
            3 -> {
                val result = (base as Comparator<Any?>).compare(a, b)
                // On a tie the window with the higher layer comes first.
                if (result == 0) compareValues((b as AccessibilityWindowInfo).layer, (a as AccessibilityWindowInfo).layer) else result
            }
            // Modes 4, 5 and 6 repeat mode 3: on a tie, higher layers come first.
            4 -> {
                val result = (base as Comparator<Any?>).compare(a, b)
                if (result == 0) compareValues((b as AccessibilityWindowInfo).layer, (a as AccessibilityWindowInfo).layer) else result
            }
            5 -> {
                val result = (base as Comparator<Any?>).compare(a, b)
                if (result == 0) compareValues((b as AccessibilityWindowInfo).layer, (a as AccessibilityWindowInfo).layer) else result
            }
            6 -> {
                val result = (base as Comparator<Any?>).compare(a, b)
                if (result == 0) compareValues((b as AccessibilityWindowInfo).layer, (a as AccessibilityWindowInfo).layer) else result
            }
            7 -> {
                val result = (base as Comparator<Any?>).compare(a, b)
                // On a tie the pairs are ordered by the ascending key of their first element;
                // modes 8 and 9 do the same for other entry types.
                if (result == 0) compareValues(((a as Pair<*, *>).first as KeyedEntry).key, ((b as Pair<*, *>).first as KeyedEntry).key) else result
            }
            8 -> {
                val result = (base as Comparator<Any?>).compare(a, b)
                if (result == 0) compareValues(((a as Pair<*, *>).first as KeyedItem).key, ((b as Pair<*, *>).first as KeyedItem).key) else result
            }
            9 -> {
                val result = (base as Comparator<Any?>).compare(a, b)
                if (result == 0) compareValues(((a as Pair<*, *>).first as KeyedRecord).key, ((b as Pair<*, *>).first as KeyedRecord).key) else result
            }
            10 -> {
                val result = (base as Comparator<Any?>).compare(a, b)
                // Ties fall back to ascending layout index.
                if (result == 0) compareValues((a as LayoutItem).index, (b as LayoutItem).index) else result
            }
            11 -> {
                var result = (base as Comparator<Any?>).compare(a, b)
                if (result == 0) {
                    // Lowercasing with Locale.ROOT keeps the tie-break independent of the device
                    // language.
                    val locale = Locale.ROOT
                    val first = (a as MediaItem).name.lowercase(locale)
                    val second = (b as MediaItem).name.lowercase(locale)
                    result = compareValues(first, second)
                }
                result
            }
            else -> {
                // Files listed in the order map come first, in map order; all others last.
                val order = base as LinkedHashMap<*, *>
                // The position is the Int value stored under the file name. Names not in the map
                // get Int.MAX_VALUE, so two unlisted files compare equal.
                val first = order[(a as File).name] as Int? ?: Int.MAX_VALUE
                val second = order[(b as File).name] as Int? ?: Int.MAX_VALUE
                compareValues(first, second)
            }
        }
}
