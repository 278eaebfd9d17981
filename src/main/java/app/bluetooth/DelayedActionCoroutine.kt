package app.bluetooth

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 0: release the slot after a short delay; 1: reconnect; otherwise reconnect without cancellation.
internal suspend fun BleConnectionManager.runDelayedAction(kind: Int) {
    when (kind) {
        0 -> {
            delay(200L)
            releaseSlot()
        }

        1 -> {
            reconnect()
        }

        else -> {
            // The reconnect runs to completion even if the calling coroutine is cancelled.
            withContext(NonCancellable) {
                reconnect()
            }
        }
    }
}
