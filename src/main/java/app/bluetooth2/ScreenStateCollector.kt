/*
 * Turns proximity sensor readings into screen behaviour. Each reading updates the controller's
 * override state, can publish a status string, and marks the proximity gesture source active or
 * inactive. It then either wakes the screen when near or schedules a delayed away task when the
 * reading moves from near to far. The fields carry the controller, the sensor listener, a shared
 * reference to the pending away job and a shared flag with the previous near state. Consecutive
 * emits through the same collector therefore see each other's results.
 */
package app.bluetooth2

import android.content.Context
import android.content.Intent
import android.os.PowerManager

import com.example.ava.BaseActivity
import com.example.ava.settings.ExperimentalSettings
import kotlin.jvm.internal.Ref
import app.gesture.GestureSource
import app.gesture.GestureThrottle
import app.gesture.SensorListener
import app.update.BackgroundTaskCoroutine
import app.voice2.CommonHelpers
import app.voice2.ProximityScreenController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * One collector type for five behaviours chosen by kind; the four fields hold different types for
 * each kind. The app's kind is 1, the proximity reading; the library kinds stand in
 * ScreenStateCollector.library.kt.
 */
class ScreenStateCollector(
    val primary: Any?,
    val secondary: Any?,
    val scope: Any?,
    val state: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Kinds other than 1 ignore the emitted value here.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                handleProximity(value as Float?)
            }
        }
    }

    suspend fun handleProximity(event: Float?) {
        val job = state as Ref.BooleanRef
        val tertiary = secondary as SensorListener
        @Suppress("UNCHECKED_CAST")
        val awayTask = scope as Ref.ObjectRef<Job?>
        val entity = primary as ProximityScreenController
        val powerManager = entity.powerManager
        // A null reading changes nothing, not even the stored near state.
        if (event == null) return

        val flag = entity.overrideState
        flag.value = event.toInt()

        val preferences: ExperimentalSettings = entity.settingsStore.get()
        if (preferences.proximitySendToHass) {
            val limit = event.toInt()
            // The reporting threshold depends on the scale: below 20 it is 120, otherwise 130. For
            // example, 125 is sent as "125" at scale 10 but as "idle" at scale 30. Readings of 0,
            // 11 up to the threshold, and negatives all give "idle".
            val bufNum = if ((tertiary.scale.flow.value as Number).toFloat() < 20.0f) 120 else 130
            val value = when {
                limit == 0 -> "idle"
                limit == 1 -> "1"
                limit in 2..10 -> limit.toString()
                limit >= bufNum -> limit.toString()
                else -> "idle"
            }
            // A status equal to the last one sent is not sent again.
            if (value != entity.lastStatus) {
                entity.lastStatus = value
                entity.proximityEntity?.update(value)
            }
        }

        val isNearNow = event < tertiary.nearThreshold
        GestureThrottle.setSourceActive(GestureSource.PROXIMITY, isNearNow)

        if (isNearNow) {
            awayTask.element?.cancel(null)
            awayTask.element = null
            entity.screenOnState.value = true

            // Wake attempts are spaced at least 3000 ms apart. lastWakeTime is updated even when
            // the inner check finds the screen already interactive.
            if (preferences.proximityWakeScreen && !powerManager.isInteractive) {
                val now = System.currentTimeMillis()
                // debounce repeated wake-ups
                if (now - entity.lastWakeTime > 3000L) {
                    val unlock = preferences.proximityAutoUnlock
                    val context: Context = entity.context

                    if (!powerManager.isInteractive) {
                        val flags = (if (unlock) PowerManager.ON_AFTER_RELEASE else 0) or
                                PowerManager.ACQUIRE_CAUSES_WAKEUP or
                                PowerManager.SCREEN_BRIGHT_WAKE_LOCK

                        val wakeLock = powerManager.newWakeLock(flags, "Ava:ProximityWake")
                        // The lock is acquired with a 3000 ms timeout and released straight away.
                        // ON_AFTER_RELEASE is included only when auto-unlock is on.
                        wakeLock.acquire(3000L)
                        wakeLock.release()

                        if (unlock) {
                            try {
                                val intent = Intent(context, BaseActivity::class.java).apply {
                                    addFlags(
                                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                                    )
                                    putExtra("unlock", true)
                                }

                                context.startActivity(intent)
                            } catch (syc: Exception) {
                                // A failed launch is only logged, and the wake time is still
                                // recorded.
                                CommonHelpers.logWarning("Cannot start unlock activity: ", syc.message, "VoiceSatelliteScreen")
                            }
                        }
                    }
                    entity.lastWakeTime = now
                }
            }

        } else if (job.element && awayTask.element == null) {
            val useConst = preferences.proximityAwayDelay
            awayTask.element = entity.scope.launch(
                block = BackgroundTaskCoroutine(5, 0, 1000L * useConst, entity, awayTask)
            )
        }

        // The near state is stored last so the next reading can tell whether it is a transition.
        job.element = isNearNow
    }
}
