package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The player's sleep timer, run in [scope]: the minutes left and the countdown's job; [pause]
 * stops the playback when the time is up.
 */
class PlaybackController(val scope: CoroutineScope, private val pause: () -> Unit) {
    var sleepTimerJob: Job? = null
    val sleepTimerMinutes = MutableStateFlow(0)

    internal fun sleep() {
        sleepTimerJob = null
        pause()
    }
}

/** Counts [minutes] down a minute at a time on [controller], then pauses the playback. */
class SleepTimerCountdown(
    private val minutes: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val controller: PlaybackController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var left = minutes
        while (left > 0) {
            delay(60_000L)
            left--
            controller.sleepTimerMinutes.value = left
        }
        controller.sleep()
    }
}
