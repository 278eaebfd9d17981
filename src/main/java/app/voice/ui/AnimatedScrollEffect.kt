/*
 * Suspending effect that stores the latest target index and offset, then moves scrollState to
 * startIndex, either at once or after a pause. The move is immediate when animation is off,
 * instant is set, or either target differs from the stored one. Otherwise it waits shortDelay for
 * a one-step move and longDelay for a larger one.
 */
package app.voice.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.abs

class AnimatedScrollEffect(
    private val targetIndex: Int,
    private val targetOffset: Long,
    private val animate: Boolean,
    private val instant: Boolean,
    private val startIndex: Int,
    private val shortDelay: Long,
    private val longDelay: Long,
    private val indexState: MutableIntState,
    private val offsetState: MutableLongState,
    private val scrollState: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val indexChanged = targetIndex != indexState.intValue
        indexState.intValue = targetIndex
        val offsetChanged = targetOffset != offsetState.longValue
        offsetState.longValue = targetOffset
        // Both targets are stored before this check, so a later run with unchanged targets takes
        // the delayed path.
        if (!animate || instant || indexChanged || offsetChanged) {
            scrollState.intValue = startIndex
            return
        }
        if (startIndex == scrollState.intValue) {
            return
        }
        // Neighbouring steps wait the short delay, larger jumps the long one.
        val waitMillis = if (abs(startIndex - scrollState.intValue) == 1) shortDelay else longDelay
        // A delay of zero or less skips waiting; for example, scrollState 4 and startIndex 5 use
        // shortDelay.
        if (waitMillis > 0L) {
            delay(waitMillis)
        }
        scrollState.intValue = startIndex
    }
}
