package app.interop

import I0.b_2
import U.d_2
import V0.K_2
import V0.o_2
import android.content.Context
import android.util.Log
import androidx.compose.ui.viewinterop.AndroidViewHolder
import app.raldaria.RaldaRiaStore
import app.raldaria.WidgetStore
import app.jalnovia.JalnoViaManager
import kotlinx.coroutines.delay
import app.text.selection.y_2
import q0.b0_2
import java.util.Calendar

/**
 * Runs one of several jobs chosen by kind. The type of target depends on kind, and kind 4 reads
 * timeMillis as a vibration strength.
 */
class ViewSyncJob(
    val kind: Int,
    val target: Any?,
    var timeMillis: Long = 0L,
    var index: Int = 0
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val holder = this.target as AndroidViewHolder
                holder.dispatcher.b(this.timeMillis)
            }

            1 -> {
                val targetTime = (value as Number).toLong()
                val appContext = (this.target as Context).applicationContext
                val allAlerts = RaldaRiaStore.loadAlerts(appContext)

                // An index past the end of the queue gives null, and then nothing is changed.
                val nearest = WidgetStore.queuedAlerts(allAlerts).getOrNull(this.index)
                if (nearest != null) {
                    // Both sides are whole seconds, clamped to the unsigned 32-bit range.
                    val target = targetTime.coerceIn(0L, 4294967295L)
                    val currentNextTriggerMs = (nearest.nextTriggerMs / 1000L).coerceIn(0L, 4294967295L)
                    // A zero target means no time was given. Equal seconds means the alert already
                    // matches, so nothing is written.
                    if (target != 0L && currentNextTriggerMs != target) {
                        WidgetStore.enabledFlag = false
                        WidgetStore.pending = null

                        // Rewrite the alert's stored time (hour:minute), preserving its id.
                        val targetMs = target * 1000L
                        val existing = RaldaRiaStore.findById(appContext, nearest.id)
                        if (existing != null) {
                            val cal = Calendar.getInstance()
                            cal.setTimeInMillis(targetMs)
                            // Dropping seconds and milliseconds puts the trigger on the whole
                            // minute, e.g. 07:30:45.500 becomes 07:30:00.000.
                            cal.set(Calendar.SECOND, 0)
                            cal.set(Calendar.MILLISECOND, 0)
                            RaldaRiaStore.saveAlert(
                                appContext,
                                existing.copy(
                                    hour = cal.get(Calendar.HOUR_OF_DAY),
                                    minute = cal.get(Calendar.MINUTE),
                                    nextTriggerMs = cal.getTimeInMillis()
                                )
                            )
                        }
                    }
                }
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

            4 -> {
                val vibrator = this.target as d_2
                val vibrationStrength = this.timeMillis
                vibrator.c(b_2(vibrationStrength), y_2.d)
            }

            else -> {
                val state = this.target as b0_2
                // A null value ends the job at once.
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
