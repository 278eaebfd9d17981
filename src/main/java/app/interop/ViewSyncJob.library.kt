package app.interop

// The kinds of app.interop.ViewSyncJob that copy Compose internals (a view holder's nested-scroll
// fling, the pointer input's timeout under short names, an animation to an offset), moved here
// unchanged. Out of the build: Compose holds them itself.

import I0.b_2
import U.d_2
import V0.K_2
import V0.o_2
import androidx.compose.ui.viewinterop.AndroidViewHolder
import app.text.selection.y_2
import kotlinx.coroutines.delay

/** The library kinds of [ViewSyncJob], under the same kind numbers. */
class ViewSyncJobLibrary(
    val kind: Int,
    val target: Any?,
    var timeMillis: Long = 0L,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val holder = this.target as AndroidViewHolder
                holder.dispatcher.b(this.timeMillis)
            }

            2 -> {
                val handler = this.target as K_2
                val time = this.timeMillis
                // The two delays add up to timeMillis. A value under 8 makes the first delay
                // return at once.
                delay(time - 8L)
                delay(8L)
                // The awaiter is read only after the wait, so only one still set then is resumed,
                // with a failure carrying the time.
                val awaiter = handler.c
                if (awaiter != null) {
                    awaiter.resumeWith(Result.failure(o_2(time)))
                }
            }

            4 -> {
                val vibrator = this.target as d_2
                val vibrationStrength = this.timeMillis
                vibrator.c(b_2(vibrationStrength), y_2.d)
            }

        }
    }
}
