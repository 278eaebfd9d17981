/*
 * Runs a suspendable job chosen by kind against an untyped target, which each branch casts to the
 * type it needs. Kind 1 moves a queued alert from RaldaRiaStore to a new time given in seconds.
 * Kind 3 waits, then settles a batch of pending JalnoViaManager track updates. Every other kind
 * clears a MutableState holding a Long after 3 s.
 */
package app.interop

import android.content.Context
import android.util.Log
import app.raldaria.RaldaRiaStore
import app.raldaria.WidgetStore
import app.jalnovia.JalnoViaManager
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import java.util.Calendar

/**
 * Runs one of several jobs chosen by kind. The type of target depends on kind: kind 1 sets the
 * time of the alert at [index] of the queue (Home Assistant's date/time command), kind 3 settles a
 * burst of the music client's track updates after timeMillis, the other app kind clears a state
 * after 3 s. Kinds 0, 2 and 4 stand in ViewSyncJob.library.kt.
 */
class ViewSyncJob(
    val kind: Int,
    val target: Any?,
    var timeMillis: Long = 0L,
    var index: Int = 0
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                // value must be a Number of whole seconds since the epoch; anything else throws
                // ClassCastException.
                val targetTime = (value as Number).toLong()
                val appContext = (this.target as Context).applicationContext
                val allAlerts = RaldaRiaStore.loadAlerts(appContext)

                // getOrNull turns an index past the end of the queued list into a silent no-op.
                val nearest = WidgetStore.queuedAlerts(allAlerts).getOrNull(this.index)
                if (nearest != null) {
                    // Both sides are whole seconds, clamped to the unsigned 32-bit range.
                    val target = targetTime.coerceIn(0L, 4294967295L)
                    val currentNextTriggerMs = (nearest.nextAtMillis / 1000L).coerceIn(0L, 4294967295L)
                    // A target of 0, which includes any negative input clamped to 0, changes
                    // nothing, and so does a target equal to the current trigger; e.g. value 90060
                    // against nextAtMillis 90000000 (90000 s) goes on to rewrite.
                    if (target != 0L && currentNextTriggerMs != target) {
                        // The widget flag and pending value are cleared before the lookup, so they
                        // stay cleared even if findById returns null.
                        WidgetStore.enabledFlag = false
                        WidgetStore.pending = null

                        // Rewrite the alert's stored time (hour:minute), preserving its id.
                        val targetMs = target * 1000L
                        val existing = RaldaRiaStore.findById(appContext, nearest.id)
                        if (existing != null) {
                            // Calendar uses the default time zone, so hour and minute are local;
                            // e.g. 90060 s becomes 90060000 ms with seconds and milliseconds
                            // zeroed.
                            val cal = Calendar.getInstance()
                            cal.setTimeInMillis(targetMs)
                            cal.set(Calendar.SECOND, 0)
                            cal.set(Calendar.MILLISECOND, 0)
                            RaldaRiaStore.saveAlert(
                                appContext,
                                existing.copy(
                                    hour = cal.get(Calendar.HOUR_OF_DAY),
                                    minute = cal.get(Calendar.MINUTE),
                                    nextAtMillis = cal.getTimeInMillis()
                                )
                            )
                        }
                    }
                }
            }

            3 -> {
                // The pending update is read only after the wait, so whatever arrived during it is
                // what gets settled.
                delay(this.timeMillis)
                val api = this.target as JalnoViaManager
                val pending = api.pendingUpdate
                if (pending != null) {
                    val grouped = api.pendingCount
                    // The count, the pending update and settleJob are reset before any publishing
                    // or recovery takes place.
                    api.pendingUpdate = null
                    api.pendingCount = 0
                    api.settleJob = null
                    // More than one grouped update counts as a skip storm; pStateIdle is true only
                    // when the state reads playing, ignoring case.
                    val isSkipStorm = grouped > 1
                    val pStateIdle =
                        pending.state.equals("playing", ignoreCase = true)
                    // E.g. count 3 with state paused holds the last good track and starts recovery
                    // unless one is running or scheduled; count 3 with state Playing publishes
                    // with the last flag false; count 1 publishes with it true.
                    if (isSkipStorm && !pStateIdle) {
                        Log.i(
                            "JalnoViaManager",
                            "skip-storm settle hold last good: '" + pending.title + "' state=" + pending.state
                        )
                        // playerProvider is called separately for each use, and either call may
                        // yield null, which skips that step.
                        api.playerProvider.invoke()?.holdLastGood()
                        api.playerProvider.invoke()?.apply {
                            recordEvent("upstream-dead:skip-storm-idle")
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
                        // pendingSince is zeroed only after a publish, not on the hold path.
                        if (sm != null && sm.pendingSince != 0L) sm.pendingSince = 0L
                    }
                }
            }

            else -> {
                val state = this.target as MutableState<Any?>
                // A null value ends the job at once, without waiting.
                val value = state.value as Long? ?: return
                delay(3000L)
                // Clear the value only if nothing replaced it in the meantime.
                val current = state.value as Long?
                if (current != null && current == value) {
                    state.value = null
                }
            }
        }
    }
}
