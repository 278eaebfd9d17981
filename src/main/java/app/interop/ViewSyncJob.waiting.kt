package app.interop

// Kind 3 of app.interop.ViewSyncJob, moved here unchanged: the music client's settle of a burst of
// track updates waits on JalnoViaManager members that are not written (pendingUpdate, pendingCount,
// settleJob, playerProvider with the player's recovery, publishTrack, applyUpdate). Out of the build.

import android.util.Log
import app.jalnovia.JalnoViaManager
import kotlinx.coroutines.delay

/** The waiting kind of [ViewSyncJob], under the same kind number. */
class ViewSyncJobWaiting(
    val kind: Int,
    val target: Any?,
    var timeMillis: Long = 0L,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            3 -> {
                delay(this.timeMillis)
                val api = this.target as JalnoViaManager
                val pending = api.pendingUpdate
                if (pending != null) {
                    val grouped = api.pendingCount
                    // The batch is reset before acting on the values copied above.
                    api.pendingUpdate = null
                    api.pendingCount = 0
                    api.settleJob = null
                    val isSkipStorm = grouped > 1
                    val pStateIdle =
                        pending.state.equals("playing", ignoreCase = true)
                    // Hold the last good track only when several updates were grouped and the
                    // state is not "playing". Otherwise publish.
                    if (isSkipStorm && !pStateIdle) {
                        Log.i(
                            "JalnoViaManager",
                            "skip-storm settle hold last good: '" + pending.title + "' state=" + pending.state
                        )
                        api.playerProvider.invoke()?.holdLastGood()
                        api.playerProvider.invoke()?.apply {
                            recordEvent("upstream-dead:skip-storm-idle")
                            // Recovery starts only if none is running or scheduled.
                            if (!isRecovering() && !isRecoveryScheduled()) {
                                recover("upstream-dead:skip-storm-idle")
                            }
                        }
                    } else {
                        api.publishTrack(
                            pending.title,
                            pending.artist,
                            pending.album,
                            true,
                            !isSkipStorm
                        )
                        api.applyUpdate(pending, true)
                        val sm = api.playerProvider.invoke()
                        if (sm != null && sm.pendingSince != 0L) sm.pendingSince = 0L
                    }
                }
            }

        }
    }
}
