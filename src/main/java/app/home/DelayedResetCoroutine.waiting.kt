package app.home

// Modes 2 to 6, 9 and the last of app.home.DelayedResetCoroutine, moved here unchanged. Out of the
// build: they call the rail's Compose facades (LayoutMetricsKt.getSpacing and readFlag2,
// RailContent.getNowPlayingIcon) and app.voice.SyncOffsetPeer.activePeers, which exist nowhere and
// which nothing explains; nothing makes a DelayedResetCoroutine.

import app.voice.SyncOffsetPeer
import app.voice.ui.LayoutMetricsKt
import app.voice.ui.RailContent
import kotlinx.coroutines.delay

/** The waiting modes of [DelayedResetCoroutine], under the same mode numbers. */
object DelayedResetCoroutineWaiting {
    suspend fun invoke(action: DelayedResetCoroutine) = with(action) {
        when (mode) {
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
