package app.home

import app.voice.SyncOffsetPeer
import app.voice.ui.LayoutMetricsKt
import app.voice.ui.RailContent
import app.runtime.MutableState2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Each mode changes valueState only after its delay. Cancellation during the delay leaves the
 * state untouched.
 */
class DelayedResetCoroutine(
    val valueState: MutableState2,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0, 1 -> {
                delay(900L)
                valueState.value = true
            }
            2, 3 -> {
                LayoutMetricsKt.getSpacing()
                // The reset happens only while the value is true; false ends the coroutine at once
                // with no delay.
                if (valueState.value as Boolean) {
                    // Both branches wait 140 ms.
                    delay(if (mode == 2) 140L else 140L)
                    LayoutMetricsKt.getSpacing()
                    valueState.value = false
                }
            }
            4 -> {
                LayoutMetricsKt.getSpacing()
                if (valueState.value as Boolean) {
                    delay(100L)
                    LayoutMetricsKt.getSpacing()
                    valueState.value = false
                }
            }
            5 -> {
                // When the flag reads false, nothing is scheduled.
                if (LayoutMetricsKt.readFlag2(valueState)) {
                    delay(2400L)
                    LayoutMetricsKt.getSpacing()
                    valueState.value = false
                }
            }
            6 -> {
                delay(320L)
                LayoutMetricsKt.getSpacing()
                valueState.value = true
            }
            7 -> {
                if (valueState.value as Boolean) {
                    delay(150L)
                    valueState.value = false
                }
            }
            8 -> {
                if (valueState.value as Boolean) {
                    delay(100L)
                    valueState.value = false
                }
            }
            9 -> {
                RailContent.getNowPlayingIcon()
                // A non-null string is cleared after 1.5 s; null needs no reset.
                if ((valueState.value as String?) != null) {
                    delay(1500L)
                    RailContent.getNowPlayingIcon()
                    valueState.value = null
                }
            }
            else -> {
                // Refresh the peer set every 1.5 s until cancelled
                while (true) {
                    val set = SyncOffsetPeer.activePeers()
                    RailContent.getNowPlayingIcon()
                    valueState.value = set
                    delay(1500L)
                }
            }
        }
    }
}
