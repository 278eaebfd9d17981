package home

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's scrollable areas in screen pixels, so the touchpad's two-finger scroll can
 * move the Compose content under the cursor; the last registered lies on top.
 */
object ScrollRegions {
    @JvmField
    val regions = ArrayList<Region>()

    class Region(
        val left: MutableFloatState,
        val top: MutableFloatState,
        val right: MutableFloatState,
        val bottom: MutableFloatState,
        val scope: CoroutineScope,
        private val state: ScrollableState,
    ) {
        /** A finger moving down ([dy] > 0) shows what lies above. */
        suspend fun scroll(dy: Float) {
            state.scrollBy(-dy)
        }
    }
}
